/*
 * Refreshes the diary on resume: it updates today and the last shown day, then awaits the
 * snapshots report and today's daily answers one after the other.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.diary.view.DiaryAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.loadOnResume(scope: CoroutineScope) {
    updateTodayCalendarDay()
    updateLastDayDisplayed()
    val report = await(scope) {
        getSnapshotsReport()
    }
    val result = await(scope) {
        dailyTodayAnswers()
    }
    // The error action is shown only when a report exists and the daily answers call failed.
    if (report == null || result.failure == null) {
        viewModel.snapshotsReport.set(report)
        onDaySelected(time.now)
    } else viewModel.action.set(DiaryAction.ShowError)
    checkIfShouldDeleteLastQuestionnaire()
    checkTutorial()
}
