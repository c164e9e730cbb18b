/*
 * Sends all answers for the presenter's current day and questionnaire type.
 */
package com.caldaro.headache.tracker.presenter

internal class AnswerAcceptedSendAllAnswers(private val presenter: QuestionTrackerPresenter) {

    suspend fun run() {
        presenter.sendAllAnswers(presenter.day, presenter.questionnaireType)
    }

}
