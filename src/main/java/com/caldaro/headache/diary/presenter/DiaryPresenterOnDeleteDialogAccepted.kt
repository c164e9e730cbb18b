/*
 * Deletes the answers stored for a day, waits for that, then calls onDaySelected for the same day.
 */
package com.caldaro.headache.diary.presenter

import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

internal suspend fun CoroutineScope.deleteDayAnswers(presenter: DiaryPresenter, day: LocalDate) {
  presenter.await(this) { presenter.deleteAnswersByDay(day) }
  presenter.onDaySelected(day)
}
