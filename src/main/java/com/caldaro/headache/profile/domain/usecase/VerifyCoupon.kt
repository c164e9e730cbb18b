package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.CouponCode

class VerifyCoupon(
    private val couponCode: CouponCode
) {

    /**
     * The pair from CouponCode is passed through unchanged: the consents on success, else the
     * error.
     */
    operator fun invoke(coupon: String): Pair<List<String>?, CouponCode.Error?> {
        return couponCode.verifyCoupon(coupon)
    }
}
