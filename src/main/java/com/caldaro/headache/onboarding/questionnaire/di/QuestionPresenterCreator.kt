/*
 * Creates OnboardingQuestionnaireQuestionPresenter for a Kodein no-argument binding. It combines
 * onboarding use cases from this package with tracker-side ones such as GetPreviousQuestion,
 * SendAllAnswers and SyncQuestions, plus a CoroutineContext, an OnboardingStatsTracker and a Time.
 * All ten dependencies are looked up untagged in the binding's container at the moment the
 * presenter is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetNextOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionPresenter
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.caldaro.headache.tracker.domain.usecase.GetPreviousQuestion
import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import kotlin.coroutines.CoroutineContext

// Builds the question presenter with every dependency resolved from the binding's Kodein, in constructor order.
internal object QuestionPresenterCreator : (NoArgBindingKodein) -> OnboardingQuestionnaireQuestionPresenter {
	/**
	 * Runs each time Kodein asks this creator for a presenter. Whether the resolved instances are
	 * shared between presenters is decided by how each type is bound, not here.
	 */
	override fun invoke(binding: NoArgBindingKodein): OnboardingQuestionnaireQuestionPresenter {
		// Arguments are passed positionally, from CoroutineContext first to Time last, so any
		// change to the presenter's constructor parameters needs the same change in this list.
		return OnboardingQuestionnaireQuestionPresenter(
				binding.kodein.Instance(object : TypeReference<CoroutineContext>() {}, null),
				binding.kodein.Instance(object : TypeReference<QuestionnairePresenter>() {}, null),
				binding.kodein.Instance(object : TypeReference<GetPreviousQuestion>() {}, null),
				binding.kodein.Instance(object : TypeReference<GetPreviousOnboardingQuestionnaireItem>() {}, null),
				binding.kodein.Instance(object : TypeReference<GetSectionByQuestionId>() {}, null),
				binding.kodein.Instance(object : TypeReference<GetNextOnboardingQuestionnaireItem>() {}, null),
				binding.kodein.Instance(object : TypeReference<SendAllAnswers>() {}, null),
				binding.kodein.Instance(object : TypeReference<OnboardingStatsTracker>() {}, null),
				binding.kodein.Instance(object : TypeReference<SyncQuestions>() {}, null),
				binding.kodein.Instance(object : TypeReference<Time>() {}, null))
	}
}
