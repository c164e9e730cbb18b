@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for IsLocationServiceEnabled; matches the key IsLocationServiceEnabledProviderRef
 * uses.
 */
class IsLocationServiceEnabledBindRef : TypeReference<IsLocationServiceEnabled>()
