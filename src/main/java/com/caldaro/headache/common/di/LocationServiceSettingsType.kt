/*
 * Captures LocationServiceSettings as a Kodein type token for registering and resolving its
 * binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationServiceSettings
import com.github.salomonbrys.kodein.TypeReference

class LocationServiceSettingsType : TypeReference<LocationServiceSettings>()
