package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Weather
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [Weather] from the current local module to be later injected anywhere. */
internal object WeatherBinding : (NoArgBindingKodein) -> Weather {
    /**
     * Arguments follow Weather's constructor order; every dependency is resolved before
     * construction begins.
     */
    override fun invoke(it: NoArgBindingKodein) : Weather = Weather(
        it.kodein.Instance(WeatherWeatherApiClientRef(), null),
        it.kodein.Instance(WeatherWeatherStorageRef(), null),
        it.kodein.Instance(WeatherWeatherMutexRef(), null)
    )
}
