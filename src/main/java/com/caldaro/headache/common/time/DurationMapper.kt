/*
 * Converts a fractional number of hours to whole seconds, keeping full minutes and dropping any
 * leftover seconds.
 */
package com.caldaro.headache.common.time

import kotlin.math.truncate

object DurationMapper {
    const val SECONDS_IN_ONE_HOUR = 3600

    const val SECONDS_IN_ONE_MINUTE = 60

    const val MINUTES_IN_ONE_HOUR = 60

    fun toSeconds(durationInHours: Double): Long {
        val hours = truncate(durationInHours).toLong()

        val remainderInDecimalHours = durationInHours - hours

        // For 1.5 hours, hours is 1 and the remainder 0.5 gives 30 minutes, so the result is 3600
        // + 1800 = 5400; 1.01 hours gives 0.6 minutes, which truncates to 0.
        val remainderInMinutes = remainderInDecimalHours / 1.0f * MINUTES_IN_ONE_HOUR

        return (hours * SECONDS_IN_ONE_HOUR) +
                (remainderInMinutes.toLong() * SECONDS_IN_ONE_MINUTE)
    }
}
