/*
 * Reads a section's display position from its first subquestion, falling back to 0.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetSectionPosition(
    private val questionnaire: OnboardingQuestionnaire
) {
    operator fun invoke(sectionId: String): Int {
        // The section id is looked up as a question, and its first subquestion's groupPosition is
        // used. A missing question, subquestion list, first entry or position gives
        // DEFAULT_POSITION.
        val sectionQuestion = questionnaire.get(sectionId)
        return sectionQuestion
            ?.subquestionIds
            ?.firstOrNull()
            ?.let(questionnaire::get)
            ?.groupPosition
            ?: DEFAULT_POSITION
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
