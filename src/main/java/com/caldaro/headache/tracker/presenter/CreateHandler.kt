/*
 * Runs screen setup in order: it loads the question detail, subscribes the presenter to answers
 * for its question id, then awaits the range limits and stores them on the presenter.
 */
package com.caldaro.headache.tracker.presenter

import kotlinx.coroutines.CoroutineScope

internal class CreateHandler(private val presenter: QuestionTrackerPresenter) {

    suspend fun run(scope: CoroutineScope) {
        presenter.getQuestionDetail(true)
        presenter.answerSubscription += presenter.questionId to presenter
        presenter.answerRangeLimitsValue = presenter.await(scope) { AnswerRangeLimitsLoader(presenter).run() }
    }

}
