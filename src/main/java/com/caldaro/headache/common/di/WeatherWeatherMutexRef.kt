/*
 * Lookup key for WeatherMutex, which WeatherBinding passes third to Weather, after the API client
 * and storage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.WeatherMutex
import com.github.salomonbrys.kodein.TypeReference

class WeatherWeatherMutexRef : TypeReference<WeatherMutex>()
