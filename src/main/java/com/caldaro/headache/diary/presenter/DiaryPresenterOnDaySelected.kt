/*
 * Loads one selected day into the view model: records the day, awaits its answers and the last
 * unanswered question, then stores a DayItem for it, or Error on failure.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.view.DayItem
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

internal suspend fun CoroutineScope.loadDaySelection(presenter: DiaryPresenter, day: LocalDate) {
  // This is set before awaiting, so the later check can detect a newer selection.
  presenter.viewModel.lastDayDisplayed.set(day)

  // load the day's answers and the last unanswered question
  val dayAnswers = presenter.await(this) { presenter.onDaySelectedAnswers(day) }
  val lastUnansweredQuestion = presenter.await(
    this
  ) { presenter.lastUnansweredQuestion() }
  val showPreviousDayHeadacheQuestion = lastUnansweredQuestion?.isPreviousDayHeadacheQuestion

  // if the selected date has changed while waiting for results, discard results
  if (presenter.viewModel.lastDayDisplayed.get() != day) return

  presenter.viewModel.answersByDay[day] = when (dayAnswers) {
    is Result.Failure -> DayItem.Error
    is Result.Success -> presenter.getDayItemForAnswers(
      dayAnswers.value, day, lastUnansweredQuestion?.takeIf {
        // The question is passed only when this flag is true; a null flag also drops it.
        showPreviousDayHeadacheQuestion == true
      },
      presenter.previousDayHeadacheAnswer
    )
  }
}
