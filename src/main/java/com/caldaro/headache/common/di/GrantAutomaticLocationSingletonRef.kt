@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GrantAutomaticLocation
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GrantAutomaticLocation key as GrantAutomaticLocationBindRef; both resolve one binding.
 */
class GrantAutomaticLocationSingletonRef : TypeReference<GrantAutomaticLocation>()
