/*
 * Creates WeatherMutex objects for a Kodein binding without reading the container; WeatherBinding
 * looks up this same type for Weather's third constructor argument.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.WeatherMutex
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Each invoke creates a new WeatherMutex; any sharing comes from the binding scope.
 */
internal object WeatherMutexFactory : (NoArgBindingKodein) -> WeatherMutex {
        override fun invoke(receiver: NoArgBindingKodein): WeatherMutex {
            return WeatherMutex()
        }
    }
