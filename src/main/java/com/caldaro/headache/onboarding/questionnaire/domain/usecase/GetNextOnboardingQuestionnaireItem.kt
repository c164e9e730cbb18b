/*
 * Thin entry point for moving forward through onboarding, wrapping
 * TrackingOnboardingQuestionnaire.getNextItem.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetNextOnboardingQuestionnaireItem(
    private val trackingQuestionnaire: TrackingOnboardingQuestionnaire
) {
    /**
     * The default null starts at the first unanswered onboarding question. Left means show a
     * section, Right means show a question.
     */
    operator fun invoke(questionId: String? = null):
            Either<OnboardingQuestionnaireSection, Question>? =
        trackingQuestionnaire.getNextItem(questionId)
}
