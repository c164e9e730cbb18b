/*
 * Finds the question that precedes a section by looking at the section before it in
 * OnboardingQuestionnaire.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire

class GetPreviousQuestionToSection(private val questionnaire: OnboardingQuestionnaire) {
    operator fun invoke(sectionId: String): Question? = questionnaire.previousSectionToSectionId(sectionId)
        ?.questions
        ?.let { questions -> questions.listIterator(questions.size) }
        ?.run {
            // Last enabled question of the previous section
            var lastItem: Question? = null
            while (hasPrevious()) {
                val item = previous()
                // When the list is empty or every question is disabled, the loop ends with
                // lastItem still null.
                if (item.isDisabled) continue
                lastItem = item
                break
            }
            lastItem
        }
}
