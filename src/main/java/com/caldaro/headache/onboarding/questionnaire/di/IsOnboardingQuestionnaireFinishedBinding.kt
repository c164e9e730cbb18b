/*
 * Creates IsOnboardingQuestionnaireFinished for a Kodein no-argument binding, resolving all three
 * constructor dependencies from the container by their inferred parameter types.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.IsOnboardingQuestionnaireFinished
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

@Suppress("ClassName")
internal object IsOnboardingQuestionnaireFinishedBinding : (NoArgBindingKodein) -> IsOnboardingQuestionnaireFinished {
	override fun invoke(receiver: NoArgBindingKodein): IsOnboardingQuestionnaireFinished {
		// Each argument is looked up separately, so all three types must be bound before this
		// runs.
		return IsOnboardingQuestionnaireFinished(
			receiver.instance(),
			receiver.instance(),
			receiver.instance()
		)
	}
}
