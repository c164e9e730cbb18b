/*
 * Formats java.util.Date and Joda LocalDate values with a fixed set of SimpleDateFormat patterns,
 * each held by a sealed Pattern object created once and reused on every call. The LocalDate
 * overload converts with toDate and delegates to the Date overload.
 */
package com.caldaro.headache.common.view.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.LocalDate

object DateFormatHelper {
    /**
     * LocalDate taken from epoch millisecond 0 in the default time zone.
     */
    val EMPTY_DATE: LocalDate = LocalDate(0L)

    /**
     * A limited set of specific formats.
     */
    sealed class Pattern(internal val value: SimpleDateFormat) {
        object Short : Pattern(SimpleDateFormat.getDateInstance(DateFormat.MEDIUM) as SimpleDateFormat)
        object Long : Pattern(SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG) as SimpleDateFormat)
        object Iso8601 : Pattern(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        object InterventionDate : Pattern(SimpleDateFormat("MM / dd / yyyy", Locale.getDefault()))
        object DefaultDate : Pattern(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
        object ShortWithoutYear : Pattern(SimpleDateFormat("dd MMMM", Locale.getDefault()))
        object ShortDay : Pattern(SimpleDateFormat("E dd", Locale.getDefault()))
    }

    fun format(date: Date?, pattern: Pattern): String = pattern.value.format(date)

    fun format(date: LocalDate, pattern: Pattern): String = format(date.toDate(), pattern)
}
