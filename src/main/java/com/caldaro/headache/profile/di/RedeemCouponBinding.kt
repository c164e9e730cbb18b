/*
 * Kodein provider body that builds RedeemCoupon from a CouponCode and a SyncQuestions, each
 * resolved through its own type token and passed in constructor order.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.RedeemCoupon
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val RedeemCouponBinding =
    { it: NoArgBindingKodein ->
        RedeemCoupon(
            it.kodein.Instance(RedeemCouponCouponCodeType()),
            it.kodein.Instance(RedeemCouponSyncQuestionsType())
        )
    }
