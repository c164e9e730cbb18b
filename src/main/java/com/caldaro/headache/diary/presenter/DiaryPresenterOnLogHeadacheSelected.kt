/*
 * Handles the log-headache choice: fills automatic answers assuming a headache, awaits the
 * selected day's last daily question, then emits LogHeadacheSelected with its id or ShowError.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.diary.view.DiaryAction
import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logHeadacheSelected(presenter: DiaryPresenter) {
  presenter.answerAutomaticQuestions(assumeDayHadHeadache = true)

  val lastQuestion = presenter.await(this) {
    // The true argument is the only difference from the factors lookup.
    presenter.getLastQuestion(presenter.selectedDay, Questionnaire.Type.Daily, true)
  }

  when (lastQuestion) {
    null -> presenter.viewModel.action set DiaryAction.ShowError
    else -> presenter.viewModel.action set DiaryAction.LogHeadacheSelected(lastQuestion.id, presenter.selectedDay)
  }
}
