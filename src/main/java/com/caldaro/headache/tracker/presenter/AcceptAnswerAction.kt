/*
 * Hands one answer value, together with the tracker presenter's current question, day, navigation
 * level, questionnaire type and edit-mode flag, to the questionnaire presenter and returns its
 * navigation verdict.
 */
package com.caldaro.headache.tracker.presenter

internal class AcceptAnswerAction(private val presenter: QuestionTrackerPresenter, private val answerValue: String?) {

    suspend fun run(): QuestionnairePresenter.AcceptedAnswerResult {
        return presenter.questionnairePresenter.acceptAnswer(
            presenter.questionId,
            presenter.day,
            answerValue,
            presenter.navigationLevel,
            presenter.questionnaireType,
            presenter.editModeEnabled
        )
    }

}
