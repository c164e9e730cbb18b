/*
 * Fetches answer range limits for the current question, day and questionnaire type, and passes a
 * null result through unchanged.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits

internal class AnswerRangeLimitsLoader(private val presenter: QuestionTrackerPresenter) {

    suspend fun run(): AnswerRangeLimits? {
        return presenter.getAnswerRangeLimits(presenter.questionId, presenter.day, presenter.questionnaireType)
    }

}
