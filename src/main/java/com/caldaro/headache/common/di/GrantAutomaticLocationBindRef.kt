@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GrantAutomaticLocation
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GrantAutomaticLocation; shares its key with
 * GrantAutomaticLocationSingletonRef.
 */
class GrantAutomaticLocationBindRef : TypeReference<GrantAutomaticLocation>()
