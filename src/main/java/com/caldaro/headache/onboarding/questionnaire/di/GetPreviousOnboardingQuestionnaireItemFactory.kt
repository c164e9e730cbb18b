/*
 * Builds GetPreviousOnboardingQuestionnaireItem for a Kodein no-argument binding by resolving its
 * only constructor argument, a TrackingOnboardingQuestionnaire, from the binding's container with
 * no tag. It mirrors the next-item factory, so both use cases read the same bound
 * TrackingOnboardingQuestionnaire, looked up again on every invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousOnboardingQuestionnaireItem
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetPreviousOnboardingQuestionnaireItemFactory : (NoArgBindingKodein) -> GetPreviousOnboardingQuestionnaireItem {
	override fun invoke(binding: NoArgBindingKodein): GetPreviousOnboardingQuestionnaireItem {
		return GetPreviousOnboardingQuestionnaireItem(binding.kodein.Instance(object : TypeReference<TrackingOnboardingQuestionnaire>() {}, null))
	}
}
