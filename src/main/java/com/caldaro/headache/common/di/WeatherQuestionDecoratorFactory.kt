package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Provides lazy instance of the [WeatherQuestionDecorator].
 *
 * @property invoke creates and returns an instance of a new object.
 */
internal object WeatherQuestionDecoratorFactory: (BindingKodein, Questionnaire) -> WeatherQuestionDecorator {
    /**
     * The questionnaire is supplied by the caller, not resolved from Kodein, so the decorator
     * wraps whatever instance was passed. Only weatherQuestionnaire comes from the bindings.
     */
    override fun invoke(bindingKodein: BindingKodein, questionnaire: Questionnaire) = with (bindingKodein) {
        WeatherQuestionDecorator(
                questionnaire = questionnaire,
                weatherQuestionnaire = instance())
    }
}
