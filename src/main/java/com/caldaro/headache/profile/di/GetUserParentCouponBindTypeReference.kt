/*
 * Subclasses Kodein's TypeReference so the GetUserParentCoupon type is kept at runtime; compiler
 * checks on the supertype's visibility are suppressed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetUserParentCoupon
import com.github.salomonbrys.kodein.TypeReference

internal class GetUserParentCouponBindTypeReference: TypeReference<GetUserParentCoupon>()
