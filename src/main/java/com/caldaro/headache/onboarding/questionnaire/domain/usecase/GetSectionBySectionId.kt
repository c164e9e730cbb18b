/*
 * Looks up an onboarding section by id and marks whether it is the stored first-accepted section.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetSectionBySectionId(
    private val questionnaire: OnboardingQuestionnaire,
    private val firstSection: OnboardingFirstAcceptedSectionStorage
) {
    operator fun invoke(sectionId: String): OnboardingQuestionnaireSection? =
        questionnaire
            .allSections
            ?.find { it.id == sectionId }
            ?.let { it.copy(isFirstAccepted = firstSection.firstAcceptedSectionId == it.id) }
}
