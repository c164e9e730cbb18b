/*
 * Redeems a coupon through CouponCode and returns its error, where null means success.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.CouponCode
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions

/**
 * The questionnaires are 'synced' directly after
 * successfully redeeming a coupon.
 */
@OpenForTesting
class RedeemCoupon(
    private val couponCode: CouponCode,
    private val syncQuestions: SyncQuestions
) {

    operator fun invoke(coupon: String): CouponCode.Error? {
        return couponCode.redeemCoupon(coupon).also {
            // The also block leaves the returned value untouched, so the sync is a side effect and
            // the caller still sees the original error or null.
            if (it == null) syncQuestions(Questionnaire.Type.Daily)
        }
    }

}
