/*
 * Stores the coupon code in the registration fields kept by the shared process, and passing null
 * sets it back to null.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess

class SetRegisterCouponCode internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(couponCode: String?) {
        process.couponCode = couponCode
    }
}
