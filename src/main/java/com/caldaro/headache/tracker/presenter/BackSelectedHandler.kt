/*
 * Handles a back press by looking up the question before the current one. If that question exists,
 * it is opened as a top-level question with a Previous enter transition and no exit transition.
 * Otherwise the screen is closed.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import kotlinx.coroutines.CoroutineScope

internal class BackSelectedHandler(private val presenter: QuestionTrackerPresenter) {

    suspend fun run(scope: CoroutineScope) {
        val previousQuestion = presenter.await(scope) { PreviousQuestionLookup(presenter).run() }
        // A null lookup result falls through to the Close action.
        if (previousQuestion != null) presenter.viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            previousQuestion.id,
            presenter.day,
            NavigationLevel.TopQuestion,
            QuestionTrackerViewModel.EnterTransition.Previous,
            QuestionTrackerViewModel.ExitTransition.None
        ) else presenter.viewModel.action set QuestionTrackerViewModel.Action.Close
    }

}
