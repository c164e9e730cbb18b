/*
 * Handles a selected link by moving the user's location for the current day and then reopening the
 * weather_observations question.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.Action
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuestionTrackerPresenter.linkSelectedAction(scope: CoroutineScope) {
    // This action is set before the awaited location change, so it is already in place while
    // changeUserLocation runs.
    viewModel.action set Action.BlockUserInteraction
    await(scope) {
        changeUserLocation(day)
    }
    viewModel.action set Action.OpenQuestion(
        "weather_observations",
        day,
        NavigationLevel.TopQuestion,
        QuestionTrackerViewModel.EnterTransition.Previous,
        QuestionTrackerViewModel.ExitTransition.None
    )
}
