/*
 * Lookup key for WeatherApiClient, the first of the three instances WeatherBinding passes to
 * Weather.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.api.WeatherApiClient
import com.github.salomonbrys.kodein.TypeReference

class WeatherWeatherApiClientRef : TypeReference<WeatherApiClient>()
