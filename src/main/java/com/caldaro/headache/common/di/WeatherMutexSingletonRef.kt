/*
 * Holds WeatherMutex as the generic argument of TypeReference, so reflection on this subclass
 * yields that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.WeatherMutex
import com.github.salomonbrys.kodein.TypeReference

class WeatherMutexSingletonRef : TypeReference<WeatherMutex>()
