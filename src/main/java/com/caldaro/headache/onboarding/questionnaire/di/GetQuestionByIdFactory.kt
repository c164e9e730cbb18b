/*
 * Builds GetQuestionById for a Kodein no-argument binding by resolving two untagged dependencies
 * from the binding's container: the OnboardingQuestionnaire first and the TrackingQuestionnaire
 * second. Because the arguments are positional, that order must match the GetQuestionById
 * constructor. Each call resolves both dependencies afresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetQuestionById
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetQuestionByIdFactory : (NoArgBindingKodein) -> GetQuestionById {
	override fun invoke(binding: NoArgBindingKodein): GetQuestionById {
		return GetQuestionById(binding.kodein.Instance(object : TypeReference<OnboardingQuestionnaire>() {}, null), binding.kodein.Instance(object : TypeReference<TrackingQuestionnaire>() {}, null))
	}
}
