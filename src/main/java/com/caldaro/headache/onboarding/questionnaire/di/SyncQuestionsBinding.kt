package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.factory

@Suppress("ClassName")
internal object SyncQuestionsBinding : (NoArgBindingKodein) -> SyncQuestions {
	override fun invoke(copy: NoArgBindingKodein): SyncQuestions {
		return SyncQuestions(
			copy.factory<Questionnaire.Type, Questionnaire>("BaseQuestionnaire")
		)
	}
}
