/*
 * Marks an onboarding section as accepted by its id by handing it straight to
 * OnboardingQuestionnaire.acceptSection.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class AcceptOnboardingQuestionnaireSection(private val questionnaire: OnboardingQuestionnaire) {
    operator fun invoke(id: String) {
        questionnaire.acceptSection(id)
    }
}
