/*
 * Kotlin extensions on Joda LocalDate for building ranges, epoch timestamps, locale month and
 * weekday names, and same-day checks by day of year and year; the JvmName variants give Java
 * callers plain function names.
 */
package com.caldaro.headache.common.time

import android.text.format.DateFormat
import com.caldaro.headache.common.view.date.DateFormatHelper
import kotlin.ranges.ClosedRange
import org.joda.time.LocalDate

/**
 * Uses ClosedRange containment, so both bounds count as inside.
 */
infix fun LocalDate.inRange(range: ClosedRange<LocalDate>) = this in range

operator fun LocalDate.rangeTo(other: LocalDate) = LocalDateRange(this, other)

val LocalDate.timestampInMs: Long
    get() {
        // toDate takes midnight of this date in the default time zone.
        val date = toDate()
        return date.time
    }

@JvmName("timestampInMsOf")
fun LocalDate.getTimestampInMs() = timestampInMs

val LocalDate.monthName: String
    get() = DateFormat.format("MMMM", toDate()).toString()

@JvmName("monthNameOf")
fun LocalDate.getMonthName() = monthName

fun LocalDate.getShortMonthName(): String =
    DateFormat.format("MMM", toDate()).toString()

fun LocalDate.getShortWeekDayName(): String =
    DateNames.nameForWeekDay(dayOfWeek + 1)

val LocalDate.withFirstDayOfMonth: LocalDate
    get() = withDayOfMonth(1)

fun LocalDate.isToday(): Boolean {
    val today = LocalDate.now()
    return today.dayOfYear == dayOfYear && today.year == year
}

fun LocalDate.isToday(time: Time): Boolean {
    val today = time.now
    return today.dayOfYear == dayOfYear && today.year == year
}

val LocalDate.toTodayIfEmpty: LocalDate
    get() {
        val today = this
        // The EMPTY_DATE marker from DateFormatHelper is replaced by the current date, and any
        // other date passes through unchanged.
        return if (today == DateFormatHelper.EMPTY_DATE) LocalDate() else today
    }

fun LocalDate.isSameDay(other: LocalDate): Boolean =
    this.dayOfYear == other.dayOfYear &&
            this.year == other.year

fun LocalDate.isEqualsOrBefore(other: LocalDate) =
    this.isSameDay(other) || this.isBefore(other)
