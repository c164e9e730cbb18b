/*
 * Lookup key for WeatherStorage, which WeatherBinding passes to Weather between the API client and
 * the mutex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.storage.WeatherStorage
import com.github.salomonbrys.kodein.TypeReference

class WeatherWeatherStorageRef : TypeReference<WeatherStorage>()
