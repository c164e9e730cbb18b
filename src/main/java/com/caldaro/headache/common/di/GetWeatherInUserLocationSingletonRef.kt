@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetWeatherInUserLocation
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetWeatherInUserLocation key as GetWeatherInUserLocationBindRef; both resolve one
 * binding.
 */
class GetWeatherInUserLocationSingletonRef : TypeReference<GetWeatherInUserLocation>()
