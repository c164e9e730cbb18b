/*
 * Factory binding that turns a Questionnaire.Type into a decorated questionnaire. It picks the
 * matching concrete questionnaire from the container, then passes it through the
 * WeatherQuestionDecorator and MedicationQuestionDecorator factories in turn, and returns only the
 * outer decorator.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance

internal object MedicationQuestionDecoratorBinding : (BindingKodein, Questionnaire.Type) -> MedicationQuestionDecorator {
	override fun invoke(b: BindingKodein, t:Questionnaire.Type): MedicationQuestionDecorator {
		// The when expression has no else, so the compiler requires a branch for every
		// Questionnaire.Type. For Daily, the result is a medication decorator wrapping a weather
		// decorator wrapping the DailyQuestionnaire.
		val questionnaire: Questionnaire = when (t) {
			Questionnaire.Type.Daily -> b.instance<DailyQuestionnaire>()
			Questionnaire.Type.SuspectedTriggers -> b.instance<TriggersQuestionnaire>()
			Questionnaire.Type.Onboarding -> b.instance<OnboardingQuestionnaire>()
		}

		// The questionnaire is wrapped first with the weather decorator, then with the medication decorator
		val weatherQuestionDecorator = b.factory<Questionnaire, WeatherQuestionDecorator>().invoke(questionnaire)
		return b.factory<Questionnaire, MedicationQuestionDecorator>().invoke(weatherQuestionDecorator)
	}
}
