/*
 * Kodein provider function that wires TrackingQuestionnaire, GetSectionByQuestionId and an
 * OnboardingFirstAcceptedSectionStorage into a TrackingOnboardingQuestionnaire.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

// Builds a TrackingOnboardingQuestionnaire from the instances bound in Kodein
internal object TrackingOnboardingQuestionnaireFactory : (NoArgBindingKodein) -> TrackingOnboardingQuestionnaire {
  /**
   * All three lookups pass a null tag and so match only untagged bindings; Kodein throws during
   * this call if any is unbound.
   */
  override fun invoke(binding: NoArgBindingKodein): TrackingOnboardingQuestionnaire =
      TrackingOnboardingQuestionnaire(
          trackingQuestionnaire = binding.kodein.Instance(TrackingQuestionnaireType(), null),
          getSectionByQuestionId = binding.kodein.Instance(GetSectionByQuestionIdType(), null),
          firstAcceptedSectionStorage = binding.kodein.Instance(TrackingFirstAcceptedSectionStorageType(), null)
      )
}
