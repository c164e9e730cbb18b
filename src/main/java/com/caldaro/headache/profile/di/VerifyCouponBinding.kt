/*
 * Kodein provider body that creates VerifyCoupon from the CouponCode resolved through
 * VerifyCouponCouponCodeType on each call.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.VerifyCoupon
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val VerifyCouponBinding =
    {
            it: NoArgBindingKodein ->
        VerifyCoupon(it.kodein.Instance(VerifyCouponCouponCodeType()))
    }
