/*
 * Deletes the weather answers stored for the presenter's current day.
 */
package com.caldaro.headache.tracker.presenter

internal class DeleteWeatherAnswers(private val presenter: QuestionTrackerPresenter) {

    suspend fun run() {
        presenter.answers.deleteWeatherAnswers(presenter.day)
    }

}
