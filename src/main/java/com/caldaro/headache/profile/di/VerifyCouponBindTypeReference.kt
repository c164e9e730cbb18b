/*
 * Subclasses Kodein's TypeReference so the VerifyCoupon type is kept at runtime; compiler checks
 * on the supertype's visibility are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.VerifyCoupon
import com.github.salomonbrys.kodein.TypeReference

internal class VerifyCouponBindTypeReference: TypeReference<VerifyCoupon>()
