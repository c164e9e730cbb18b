/*
 * Picks the display depth of the next tracker question from its ancestor count, the questionnaire
 * type and whether a middle parent is empty.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire

interface QuestionnaireNavigationLevelMapper {

    fun getNextQuestionNavigationLevel(
        nextQuestion: Question,
        hasEmptyMiddleParentQuestion: Boolean,
        questionnaireType: Questionnaire.Type
    ): NavigationLevel {
        // Checks run in order. SuspectedTriggers is always top level; otherwise one ancestor or an
        // empty middle parent gives TopQuestion, two give SubQuestion, and any other count, such
        // as zero or three, gives SubSubQuestion.
        return when {
            questionnaireType == Questionnaire.Type.SuspectedTriggers->
                NavigationLevel.TopQuestion
            nextQuestion.ancestorIds.size == 1 || hasEmptyMiddleParentQuestion ->
                NavigationLevel.TopQuestion
            nextQuestion.ancestorIds.size == 2 ->
                NavigationLevel.SubQuestion
            else -> NavigationLevel.SubSubQuestion
        }
    }
}
