@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetWeatherInUserLocation
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GetWeatherInUserLocation; shares its key with
 * GetWeatherInUserLocationSingletonRef.
 */
class GetWeatherInUserLocationBindRef : TypeReference<GetWeatherInUserLocation>()
