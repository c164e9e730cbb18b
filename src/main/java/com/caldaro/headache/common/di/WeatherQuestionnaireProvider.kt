package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Provides lazy instance of the [WeatherQuestionnaire].
 *
 * @property invoke creates and returns an instance of a new object.
 */
internal object WeatherQuestionnaireProvider: (NoArgBindingKodein) -> WeatherQuestionnaire {
    /**
     * Each call builds a new WeatherQuestionnaire. Both dependencies are resolved by parameter
     * type, so each one needs a binding or resolution fails.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein) = with (bindingKodein) {
        WeatherQuestionnaire(
                currentUserStorage = instance(),
                stringResources = instance())
    }
}
