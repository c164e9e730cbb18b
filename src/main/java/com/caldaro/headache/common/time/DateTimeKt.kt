/*
 * Joda DateTime helpers that move a time to the last second of its day and format it in UTC with
 * DateTimeMapper's Iso8601 pattern.
 */
package com.caldaro.headache.common.time

import com.caldaro.headache.common.api.mapper.DateTimeMapper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

private const val END_OF_DAY_HOUR = 23

private const val END_OF_DAY_MINUTE = 59

private const val END_OF_DAY_SECOND = 59

fun DateTime.toEndOfDay(): DateTime {
    // Date and zone stay as they are and only hour, minute and second change, so 10:15:30 on a
    // date becomes 23:59:59 on that same date.
    return withHourOfDay(END_OF_DAY_HOUR)
        .withMinuteOfHour(END_OF_DAY_MINUTE)
        .withSecondOfMinute(END_OF_DAY_SECOND)
}

private const val UTC_TIMEZONE = "UTC"

fun DateTime.toUTCString() =
    DateTimeMapper.toString(
        date = withZone(DateTimeZone.forID(UTC_TIMEZONE)),
        pattern = DateTimeMapper.Pattern.Iso8601
    )
