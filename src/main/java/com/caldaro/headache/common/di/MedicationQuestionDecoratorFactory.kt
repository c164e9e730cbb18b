package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Provides lazy instance of the [MedicationQuestionDecorator].
 *
 * @property invoke creates and returns an instance of a new object.
 */
internal object MedicationQuestionDecoratorFactory: (BindingKodein, Questionnaire) -> MedicationQuestionDecorator {
    /**
     * Only treatments is resolved from Kodein. The wrapped questionnaire is the caller's argument,
     * so each call may decorate a different questionnaire.
     */
    override fun invoke(bindingKodein: BindingKodein, questionnaire: Questionnaire) = with(bindingKodein) {
        MedicationQuestionDecorator(
                questionnaire = questionnaire,
                treatments = instance())
    }
}
