/*
 * Asks CouponCode for the UserParent tied to the coupon and returns it, or null when CouponCode
 * yields none.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.CouponCode
import com.caldaro.headache.profile.domain.model.UserParent
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetUserParentCoupon(
    private val couponCode: CouponCode
) {

    operator fun invoke(): UserParent? {
        return couponCode.getUserParent()
    }

}
