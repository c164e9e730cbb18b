/*
 * Asks the presenter for the question before the current one, for its day and questionnaire type,
 * with the final flag set to true.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.diary.domain.model.Question

internal class PreviousQuestionLookup(private val presenter: QuestionTrackerPresenter) {

    suspend fun run(): Question? {
        return presenter.getPreviousQuestion(presenter.questionId, presenter.day, presenter.questionnaireType, true)
    }

}
