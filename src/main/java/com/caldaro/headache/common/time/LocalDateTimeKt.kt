/*
 * Converts a LocalDateTime to epoch milliseconds and seconds, with toDate reading its fields in
 * the default time zone.
 */
package com.caldaro.headache.common.time

import org.joda.time.LocalDateTime

val LocalDateTime.timestampInMs: Long
    get() {
        val date = toDate()
        return date.time
    }

fun getUnixTimestamp(dateTime: LocalDateTime): Long =
    dateTime.timestampInMs / Time.MILLIS_IN_A_SECOND
