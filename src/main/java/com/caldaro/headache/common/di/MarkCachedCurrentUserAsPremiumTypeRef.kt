/*
 * Kodein type token for MarkCachedCurrentUserAsPremium; suppressing these visibility errors is
 * what lets this subclass compile against TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.github.salomonbrys.kodein.TypeReference

internal class MarkCachedCurrentUserAsPremiumTypeRef : TypeReference<MarkCachedCurrentUserAsPremium>()
