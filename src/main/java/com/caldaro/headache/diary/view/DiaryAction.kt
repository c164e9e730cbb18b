/*
 * One-off actions for the diary view to carry out; None means nothing is pending, and each log
 * selection carries the question id and date to log against.
 */
package com.caldaro.headache.diary.view

import org.joda.time.LocalDate

sealed class DiaryAction {
    object None : DiaryAction()

    object ShowError : DiaryAction()

    data class LogFactorsSelected(
        val questionId: String,
        val day: LocalDate
    ) : DiaryAction()

    data class LogHeadacheSelected(
        val questionId: String,
        val day: LocalDate
    ) : DiaryAction()

    object NavigateToToday : DiaryAction()

    data class ShowDeleteHeadacheDialog(val day: LocalDate) : DiaryAction()
}
