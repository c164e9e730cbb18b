/*
 * Type token for MarkCachedCurrentUserAsPremium, which CouponCodeBinding uses to fetch that use
 * case from Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.github.salomonbrys.kodein.TypeReference

internal class CouponCodeMarkCachedPremiumType : TypeReference<MarkCachedCurrentUserAsPremium>()
