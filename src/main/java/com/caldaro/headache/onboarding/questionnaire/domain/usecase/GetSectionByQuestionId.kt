/*
 * Finds the onboarding section that contains a given question id.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetSectionByQuestionId(private val questionnaire: OnboardingQuestionnaire) {
    operator fun invoke(questionId: String): OnboardingQuestionnaireSection? =
        questionnaire
            .allSections
            ?.firstOrNull { section -> section.questions.find { question -> question.id == questionId } != null }
}
