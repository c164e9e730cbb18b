/*
 * Turns a time of day into the next absolute trigger instant and hands it, with the job type, to
 * JobScheduler. Cancellation is passed straight through.
 */
package com.caldaro.headache.common.job

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.time.timestampInMs
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalTime

@OpenForTesting
class JobManager(
    private val jobScheduler: JobScheduler,
    private val time: Time
) {
    fun cancel(jobType: JobType) = jobScheduler.cancel(jobType)

    fun schedule(jobType: JobType, localTime: LocalTime) {
        // Seconds and milliseconds are zeroed. For example, at 14:30 with localTime 09:15 this
        // gives today at 09:15, which the check below moves to tomorrow at 09:15.
        var triggerTime = time.nowInLocalDateTime.withTime(
            localTime.hourOfDay,
            localTime.minuteOfHour,
            ZERO,
            ZERO
        )

        // A time already passed today is moved to tomorrow
        if (triggerTime.isBefore(time.nowInLocalDateTime)) {
            triggerTime = triggerTime.plusDays(ONE_DAY)
        }

        jobScheduler.schedule(jobType, triggerTime.timestampInMs)
    }

    companion object {
        private const val ONE_DAY = 1
        private const val ZERO = 0
    }
}
