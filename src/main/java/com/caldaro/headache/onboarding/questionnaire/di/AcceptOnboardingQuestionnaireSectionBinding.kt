/*
 * Creates an AcceptOnboardingQuestionnaireSection for a Kodein no-argument binding, pulling its
 * one constructor dependency from the container on each invoke.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.AcceptOnboardingQuestionnaireSection
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

@Suppress("ClassName")
internal object AcceptOnboardingQuestionnaireSectionBinding : (NoArgBindingKodein) -> AcceptOnboardingQuestionnaireSection {
	override fun invoke(receiver: NoArgBindingKodein): AcceptOnboardingQuestionnaireSection {
		// Kodein infers the requested type from the constructor parameter.
		return AcceptOnboardingQuestionnaireSection(
			receiver.instance()
		)
	}
}
