/*
 * Holds LocationServiceSettings as the TypeReference argument, which Kodein reads from this
 * subclass's generic supertype at runtime after erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationServiceSettings
import com.github.salomonbrys.kodein.TypeReference

class LocationServiceSettingsProviderRef : TypeReference<LocationServiceSettings>()
