/*
 * Kodein provider body that creates GetUserParentCoupon from the CouponCode resolved through
 * GetUserParentCouponCouponCodeType; Kodein throws if CouponCode is not bound.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetUserParentCoupon
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val GetUserParentCouponBinding =
    {
            it: NoArgBindingKodein ->
        GetUserParentCoupon(
            it.kodein.Instance(GetUserParentCouponCouponCodeType())
        )
    }
