package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherAnswers
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [WeatherAnswers] from the current local module to be later injected anywhere. */
internal object WeatherAnswersBinding : (NoArgBindingKodein) -> WeatherAnswers {
    /**
     * Both use cases are resolved eagerly here, untagged, in constructor order.
     */
    override fun invoke(it: NoArgBindingKodein) : WeatherAnswers = WeatherAnswers(
        it.kodein.Instance(WeatherAnswersGetUserLocationNameRef(), null),
        it.kodein.Instance(WeatherAnswersGetWeatherInUserLocationRef(), null)
    )
}
