package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetQuestionById
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire

@OpenForTesting
class GetNextQuestionForValidation(
    private val getQuestionById: GetQuestionById
) {

    /**
     * Returns a next question to show in Tracking questionnaire. For boolean, enum, large enum and section
     * questions it returns the first subquestion of [parentQuestion], or null if there is none.
     * Otherwise it returns [parentQuestion].
     */
    operator fun invoke(parentQuestion: Question): Question? {
        return when (parentQuestion.answerValueType) {
            Question.AnswerValueType.Enum,
            Question.AnswerValueType.LargeEnum,
            Question.AnswerValueType.Boolean,
            Question.AnswerValueType.Section -> {
                parentQuestion.getSubQuestionIfAvailable()
            }
            else -> parentQuestion
        }
    }

    private fun Question.getSubQuestionIfAvailable(): Question? {
        // Only the first subquestion id is looked up, because the loop returns on its first pass;
        // an empty subquestionIds list gives null.
        for (subquestionId in subquestionIds) {
            // Subquestions are always looked up in the Daily questionnaire, whatever questionnaire
            // the parent came from.
            return getQuestionById(subquestionId, Questionnaire.Type.Daily)
        }
        return null
    }

}
