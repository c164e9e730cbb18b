/*
 * Builds OnboardingQuestionnaireSectionPresenter for Kodein as a function from a
 * NoArgBindingKodein to a new presenter. It fetches a coroutine context, six use cases and an
 * OnboardingStatsTracker from the container.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object OnboardingQuestionnaireSectionPresenterFactory: (NoArgBindingKodein) -> OnboardingQuestionnaireSectionPresenter {
  /**
   * Each argument is resolved when this is invoked, by its TypeReference key with a null tag. If
   * any untagged binding is missing, Kodein throws before the presenter is constructed.
   */
  override fun invoke(binding: NoArgBindingKodein) = OnboardingQuestionnaireSectionPresenter(
      sectionCoroutineContext = binding.kodein.Instance(SectionCoroutineContextType(), null),
      acceptOnboardingQuestionnaireSection = binding.kodein.Instance(AcceptOnboardingQuestionnaireSectionType(), null),
      getSectionPosition = binding.kodein.Instance(GetSectionPositionType(), null),
      getNumberOfQuestions = binding.kodein.Instance(GetNumberOfQuestionsType(), null),
      getPreviousQuestionToSection = binding.kodein.Instance(GetPreviousQuestionToSectionType(), null),
      getSectionBySectionId = binding.kodein.Instance(GetSectionBySectionIdType(), null),
      getNextOnboardingQuestionnaireItem = binding.kodein.Instance(GetNextOnboardingQuestionnaireItemType(), null),
      onboardingStatsTracker = binding.kodein.Instance(SectionOnboardingStatsTrackerType(), null)
  )
}
