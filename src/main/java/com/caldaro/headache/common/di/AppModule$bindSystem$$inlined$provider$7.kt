package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationServiceSettings
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token keying the LocationServiceSettings binding in the Kodein container.
 */
class LocationServiceSettingsProviderRef : TypeReference<LocationServiceSettings>()
