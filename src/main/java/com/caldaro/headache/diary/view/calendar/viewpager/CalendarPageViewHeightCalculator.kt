/*
 * Computes a calendar page's pixel height as one week-day header row, some number of day rows and
 * a bottom padding, each read from dimension resources. Week and custom-day ranges always use one
 * day row. A month uses as many rows as its leading offset plus its days fill.
 */
package com.caldaro.headache.diary.view.calendar.viewpager

import android.content.Context

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.toIntCeiling
import com.caldaro.headache.diary.view.calendar.TimeRange

import org.joda.time.LocalDate

object CalendarPageViewHeightCalculator {

    fun getHeight(
            context: Context,
            timeRange: TimeRange
    ) = when (timeRange) {
        is TimeRange.CustomDays, is TimeRange.Week -> getHeightInWeekMode(context)
        is TimeRange.Month -> getHeightInMonthMode(context, timeRange.localDate.year, timeRange.localDate.monthOfYear)
    }

    private fun getHeightInWeekMode(context: Context) =
            getHeightForNumberOfRows(1, context)

    private fun getHeightInMonthMode(
            context: Context,
            year: Int,
            monthOfYear: Int
    ): Int {
        val firstDayOfMonth = LocalDate(year, monthOfYear, 1)

        // Joda's Sunday (7) becomes column 0
        val dayOfWeek = firstDayOfMonth.dayOfWeek % 7

        val maxDaysInMonth = firstDayOfMonth.dayOfMonth().maximumValue

        // Example: a 31-day month starting on Saturday has offset 6, and (6 + 31) / 7 = 5.29
        // rounds up to 6 rows. A month starting on Monday has offset 1.
        return getHeightForNumberOfRows(((dayOfWeek + maxDaysInMonth) / 7f).toIntCeiling(), context)
    }

    private fun getHeightForNumberOfRows(numberOfRows: Int, context: Context) =
            context.resources.getDimension(R.dimen.diary_calendar_day_of_week_size).toInt() +
                    context.resources.getDimension(R.dimen.diary_calendar_day_of_month_size).toInt() * numberOfRows +
                    context.resources.getDimension(R.dimen.diary_calendar_bottom_padding).toInt()
}
