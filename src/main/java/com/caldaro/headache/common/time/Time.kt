/*
 * Wraps the system clock in one class so that callers such as Chronometer take the current moment
 * from an injected instance; each getter reads the clock again, so two reads can differ.
 */
package com.caldaro.headache.common.time

import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

@OpenForTesting
class Time {
    val now: LocalDate
        get() = LocalDate.now()

    val nowInDateTime: DateTime
        get() = now.toDateTimeAtCurrentTime()

    val nowInLocalDateTime: LocalDateTime
        get() = LocalDateTime.now()

    val nowInMs: Long
        get() = now
            .toDateTimeAtCurrentTime()
            .millis

    val nowInSeconds: Long
        get() = nowInMs / MILLIS_IN_A_SECOND

    companion object {
        const val MILLIS_IN_A_SECOND: Int = 1000
    }
}
