package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherAnswers
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [WeatherAnswers] from the current local module to be later injected anywhere. */
internal object AppModuleBindDomain3 : (NoArgBindingKodein) -> WeatherAnswers {
    /**
     * Both use cases are resolved eagerly here, untagged, in constructor order.
     */
    override fun invoke(it: NoArgBindingKodein) : WeatherAnswers = WeatherAnswers(
        it.kodein.Instance(AppModuleBindDomain3InstanceToken1(), null),
        it.kodein.Instance(AppModuleBindDomain3InstanceToken2(), null)
    )
}
