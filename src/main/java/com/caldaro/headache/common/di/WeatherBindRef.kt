/*
 * Type token for Weather, the type WeatherBinding builds from a client, storage and mutex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Weather
import com.github.salomonbrys.kodein.TypeReference

class WeatherBindRef : TypeReference<Weather>()
