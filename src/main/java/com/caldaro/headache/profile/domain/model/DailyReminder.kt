/*
 * Persists the daily reminder configuration and keeps the scheduled job in step with it. Each
 * assignment first stores the value, then either schedules the DAILY_REMINDER job at the
 * configured time or cancels it.
 */
package com.caldaro.headache.profile.domain.model

import com.caldaro.headache.common.job.JobManager
import com.caldaro.headache.common.job.JobType
import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import org.joda.time.LocalTime

class DailyReminder(
    private val storage: DailyReminderStorage,
    private val manager: JobManager,
) {
    var configuration: Configuration
        get() = storage.configuration
        set(value) {
            storage.configuration = value
            scheduleDailyReminder(value)
        }

    private fun scheduleDailyReminder(configuration: Configuration?) {
        configuration?.let {
            if (configuration.shouldKeepActive()) {
                manager.schedule(JobType.DAILY_REMINDER, configuration.time)
            } else {
                manager.cancel(JobType.DAILY_REMINDER)
            }
        }
    }

    data class Configuration(
        val time: LocalTime,
        val isActive: Boolean,
        val pendingUpdates: Int,
    ) {
        /**
         * True only when active and pendingUpdates is positive. For example, isActive true with
         * pendingUpdates 0 gives false, so the job is cancelled.
         */
        fun shouldKeepActive(): Boolean =
            isActive && pendingUpdates > 0
    }

    companion object {
        const val DAILY_NOTIFICATIONS_DURATION_DAYS = 7
    }
}
