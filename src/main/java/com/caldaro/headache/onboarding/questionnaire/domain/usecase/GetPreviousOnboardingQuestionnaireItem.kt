/*
 * Thin entry point for moving backward through onboarding, wrapping
 * TrackingOnboardingQuestionnaire.getPreviousItem.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire

class GetPreviousOnboardingQuestionnaireItem(
    private val trackingQuestionnaire: TrackingOnboardingQuestionnaire
) {
    /**
     * Returns null when questionId belongs to no section, and otherwise a section or a question.
     */
    operator fun invoke(questionId: String): Either<OnboardingQuestionnaireSection, Question>? =
        trackingQuestionnaire.getPreviousItem(questionId)
}
