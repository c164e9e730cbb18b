/*
 * Serves as a Kodein provider function: given a binding context, it looks up the API client and
 * three storages by their TypeReference keys and passes them to a new OnboardingQuestionnaire.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

// Builds an OnboardingQuestionnaire from the instances bound in Kodein
internal object OnboardingQuestionnaireFactory : (NoArgBindingKodein) -> OnboardingQuestionnaire {
  /**
   * Each lookup passes a null tag, so only untagged bindings match, and Kodein throws during this
   * call if any is unbound.
   */
  override fun invoke(binding: NoArgBindingKodein) =
      OnboardingQuestionnaire(
          api = binding.kodein.Instance(OnboardingQuestionnaireApiClientType(), null),
          storage = binding.kodein.Instance(OnboardingQuestionnaireStorageType(), null),
          firstAcceptedSectionStorage = binding.kodein.Instance(OnboardingQuestionnaireFirstAcceptedSectionStorageType(), null),
          onboardingFinishedStorage = binding.kodein.Instance(OnboardingQuestionnaireFinishedStorageType(), null)
      )
}
