/*
 * Deletes the weather answers stored for the presenter's day and waits for that to finish, then
 * sets the action that opens current weather.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.Action
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuestionTrackerPresenter.currentLocationSelectedAction(scope: CoroutineScope) {
    await(scope) {
        answers.deleteWeatherAnswers(day)
    }
    viewModel.action set Action.DoOpenCurrentWeather
}
