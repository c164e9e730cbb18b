/*
 * Type token for MarkCachedCurrentUserAsPremium. Subclassing TypeReference keeps the generic
 * argument readable at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.github.salomonbrys.kodein.TypeReference

class MarkCachedCurrentUserAsPremiumBindRef : TypeReference<MarkCachedCurrentUserAsPremium>()
