/*
 * Runtime type token for CouponCode, which VerifyCouponBinding uses to resolve its constructor
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.model.CouponCode
import com.github.salomonbrys.kodein.TypeReference

class VerifyCouponCouponCodeType : TypeReference<CouponCode>()
