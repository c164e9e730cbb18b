/*
 * Builds GetNextOnboardingQuestionnaireItem for a Kodein no-argument binding by resolving its only
 * constructor argument, a TrackingOnboardingQuestionnaire, from the binding's container with no
 * tag. The use case therefore gets whichever instance that type is bound to there, looked up again
 * on every invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetNextOnboardingQuestionnaireItem
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetNextOnboardingQuestionnaireItemFactory : (NoArgBindingKodein) -> GetNextOnboardingQuestionnaireItem {
	override fun invoke(binding: NoArgBindingKodein): GetNextOnboardingQuestionnaireItem {
		return GetNextOnboardingQuestionnaireItem(binding.kodein.Instance(object : TypeReference<TrackingOnboardingQuestionnaire>() {}, null))
	}
}
