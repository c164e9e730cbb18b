package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.CouponCode

class VerifyCoupon(
    private val couponCode: CouponCode
) {

    /**
     * The pair always carries a non-null CouponCode.Error, passed through unchanged.
     */
    operator fun invoke(coupon: String): Pair<List<String>, CouponCode.Error> {
        return couponCode.verifyCoupon(coupon)
    }
}
