/*
 * Builds a MedicationQuestionDecorator for a questionnaire type. It resolves the matching
 * questionnaire from Kodein and passes it through two factory bindings. The weather factory must
 * run first, because its result is the argument to the medication factory, so the medication
 * decorator ends up wrapping the weather one.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance

object MedicationQuestionDecoratorBinding :
    (BindingKodein, Questionnaire.Type) -> MedicationQuestionDecorator {
    // region Function2 implementation
    // Wraps the questionnaire of the given type first in a weather and then in a medication decorator.
    override fun invoke(receiver: BindingKodein, type: Questionnaire.Type): MedicationQuestionDecorator {
        // The when has no else branch and is used as an expression, so adding a case to
        // Questionnaire.Type stops this from compiling until the new case is handled here.
        val questionnaire: Questionnaire = when (type) {
            Questionnaire.Type.Daily -> receiver.instance<DailyQuestionnaire>()
            Questionnaire.Type.SuspectedTriggers -> receiver.instance<TriggersQuestionnaire>()
            Questionnaire.Type.Onboarding -> receiver.instance<OnboardingQuestionnaire>()
        }

        // Both factories are looked up by their Questionnaire argument type and invoked at once,
        // which is why the weather decorator can be passed on as a plain Questionnaire.
        val weatherDecorator = receiver.factory<Questionnaire, WeatherQuestionDecorator>()(questionnaire)
        return receiver.factory<Questionnaire, MedicationQuestionDecorator>()(weatherDecorator)
    }
    // endregion
}
