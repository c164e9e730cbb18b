/*
 * Worker that brings both scheduled jobs in line with the current login state and reminder
 * settings. A logged-in user whose reminder configuration should stay active gets the daily
 * reminder at its configured time; otherwise the reminder is cancelled. The tracker sync is
 * scheduled for midnight while the user is logged in and cancelled otherwise.
 */
package com.caldaro.headache.common.job

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caldaro.headache.HeadacheApp
import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.caldaro.headache.welcome.domain.usecase.IsUserLoggedIn
import com.github.salomonbrys.kodein.instance
import org.joda.time.LocalTime

class SetupAlarmsWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val headacheApp by lazy { context.applicationContext as HeadacheApp }
    private val getDailyReminder: GetDailyReminder = headacheApp.kodein.instance()
    private val jobManager: JobManager = headacheApp.kodein.instance()
    private val isUserLoggedIn: IsUserLoggedIn = headacheApp.kodein.instance()

    override fun doWork(): Result {
        val configuration =
            getDailyReminder.invoke()

        val isUserLoggedIn = isUserLoggedIn.invoke()

        if (isUserLoggedIn && configuration.shouldKeepActive()) {
            jobManager.schedule(JobType.DAILY_REMINDER, configuration.time)
        } else {
            jobManager.cancel(JobType.DAILY_REMINDER)
        }

        if (isUserLoggedIn) {
            // JobManager moves 00:00 to the next day unless the current time is exactly midnight,
            // so this always targets the coming midnight.
            jobManager.schedule(JobType.SYNC_TRACKER, LocalTime(DAILY_SYNC_HOUR, DAILY_SYNC_MINUTE))
        } else {
            jobManager.cancel(JobType.SYNC_TRACKER)
        }

        return Result.success()
    }

    companion object {
        const val KEY = "SetupAlarmsWorker"
        private const val DAILY_SYNC_HOUR = 0
        private const val DAILY_SYNC_MINUTE = 0
    }
}
