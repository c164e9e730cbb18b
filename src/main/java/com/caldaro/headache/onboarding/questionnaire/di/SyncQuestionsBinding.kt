/*
 * Builds SyncQuestions for a Kodein no-argument binding, handing it a factory rather than a ready
 * instance so a Questionnaire can be produced for each requested type.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.factory

@Suppress("ClassName")
internal object SyncQuestionsBinding : (NoArgBindingKodein) -> SyncQuestions {
	override fun invoke(receiver: NoArgBindingKodein): SyncQuestions {
		// The factory is found by its tag together with its argument and result types, so all
		// three must match the registered binding.
		return SyncQuestions(
			receiver.factory<Questionnaire.Type, Questionnaire>("BaseQuestionnaire")
		)
	}
}
