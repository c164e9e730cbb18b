/*
 * Routes a question lookup to the questionnaire that owns that type.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire

class GetQuestionById(
    private val onboardingQuestionnaire: OnboardingQuestionnaire,
    private val trackingQuestionnaire: TrackingQuestionnaire
) {
    operator fun invoke(questionId: String, type: Questionnaire.Type): Question? {
        return when (type) {
            // Onboarding questions come from OnboardingQuestionnaire. Daily and SuspectedTriggers
            // go to TrackingQuestionnaire with the type passed along. Because this when is the
            // return value, a new Type value will not compile until it gets a branch here.
            Questionnaire.Type.Onboarding -> onboardingQuestionnaire.get(questionId)
            Questionnaire.Type.Daily, Questionnaire.Type.SuspectedTriggers -> trackingQuestionnaire.get(questionId, type)
        }
    }
}
