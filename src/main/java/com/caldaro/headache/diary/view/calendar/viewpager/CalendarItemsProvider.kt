/*
 * Builds the flat list of cells for a custom-day, week or month calendar page. Each list starts
 * with weekday headers, then blank padding, then one day cell per date. A day's render type comes
 * from the snapshots report when that date has an entry. Otherwise it comes from where the date
 * falls relative to today and the trackable window. The selected day wraps either result. The
 * constructor lambdas are called again on every lookup, so each result uses the current report,
 * selection, today and trackable-day count.
 */
package com.caldaro.headache.diary.view.calendar.viewpager

import com.caldaro.headache.common.time.inRange
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.view.calendar.TimeRange
import com.caldaro.headache.diary.view.calendar.renderer.DayOfMonthRenderer
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarItem.DayOfMonth
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarItem.DayOfWeek
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarItem.EmptyDay
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

class CalendarItemsProvider(
        private val getSnapshotsReport: () -> SnapshotsReport?,
        private val getSelectedDay: () -> LocalDate,
        private val getTodayLocalDate: () -> LocalDate,
        private val getTrackableDays: () -> Int) {

    private fun getAllDaysOfWeek(): List<DayOfWeek> {
        val days = ArrayList<DayOfWeek>()
        for (i in DateTimeConstants.MONDAY..DateTimeConstants.SUNDAY) {
            days.add(DayOfWeek(i))
        }
        return days
    }

    fun getAllDays(timeRange: TimeRange): List<CalendarItem> {
        return when (timeRange) {
            is TimeRange.CustomDays -> getCustomDaysCalendarElements(timeRange)
            is TimeRange.Week -> getWeekDays(timeRange)
            is TimeRange.Month -> getMonthDays(timeRange)
        }
    }

    private fun getCustomDaysCalendarElements(timeRange: TimeRange.CustomDays): List<CalendarItem> {
        // Shows one day more than the number of trackable days
        val trackableDays = getTrackableDays()
        // With trackableDays 3, indices 0..3 give four headers, so dates must hold at least
        // trackableDays + 1 entries or the lookup throws.
        val allDaysOfWeek = (0..trackableDays).map { i: Int -> timeRange.dates[i].dayOfWeek + 1 }.map { DayOfWeek(it) }
        // This pads the header row to seven cells. With trackableDays 3, the range 4..6 adds three
        // blanks; at 6 or more the range is empty.
        val endingEmptyDays = ((trackableDays + 1)..6).map { EmptyDay }
        val days = allDaysOfWeek + endingEmptyDays + (0..trackableDays).map { i ->
            val day = timeRange.dates[i]
            DayOfMonth(day.dayOfMonth, day, getTypeForDay(day, trackableDays), false)
        }
        return days
    }

    private fun getWeekDays(timeRange: TimeRange.Week): List<CalendarItem> {

        val allDaysOfWeek = getAllDaysOfWeek()
        // zip stops at the shorter side, so at most seven day cells are made. The first value of
        // each pair is the shown day number, and the second indexes dates.
        val dayNames = timeRange.daysOfWeek.zip(0..6).map {
            val day = timeRange.dates[it.second]
            DayOfMonth(it.first, day, getTypeForDay(day, getTrackableDays()), false)
        }
        return allDaysOfWeek + dayNames
    }

    private fun getMonthDays(timeRange: TimeRange.Month): List<CalendarItem> {
        // A value of 7 becomes 0, so no leading blanks are added. A value of 3 gives the range
        // 1..3, which puts three blanks before day 1.
        val weekDayOfFirstDayOfMonth = timeRange.firstMonthDayOfWeek % 7

        val allDaysOfWeek = getAllDaysOfWeek()
        val emptyDays = (1..weekDayOfFirstDayOfMonth).map { EmptyDay }
        val days = allDaysOfWeek + emptyDays + (1..timeRange.numberOfDaysInMonth).map {
            // Counting from 1, the date is the first of the month plus it - 1, so cell 1 is the
            // 1st.
            val day = timeRange.localDate.withDayOfMonth(1).plusDays(it - 1)
            DayOfMonth(it, day, getTypeForDay(day, getTrackableDays()), showMenstruationIndicator(day))
        }
        return days
    }

    private fun getTypeForDay(localDate: LocalDate, trackableDays: Int): DayOfMonthRenderer.Type {
        // When there is no report, or the date has no entry, the type comes from the default rules
        // instead.
        val day = getSnapshotsReport()?.byDate?.get(localDate) ?: return getDefaultTypeForDay(localDate, trackableDays)
        val basicType = when (day.painReport) {
            SnapshotsReport.DayReport.Pain.None -> DayOfMonthRenderer.Type.HeadacheFree
            SnapshotsReport.DayReport.Pain.Headache -> DayOfMonthRenderer.Type.Headache
            SnapshotsReport.DayReport.Pain.Migraine -> DayOfMonthRenderer.Type.Migraine
            else -> if (isTrackableDay(localDate, trackableDays)) {
                DayOfMonthRenderer.Type.Trackable
            } else {
                DayOfMonthRenderer.Type.HeadacheFree
            }
        }

        return if (localDate == getSelectedDay()) {
            DayOfMonthRenderer.Type.SelectedDay(basicType)
        } else {
            basicType
        }
    }

    private fun getDefaultTypeForDay(localDate: LocalDate, trackableDays: Int): DayOfMonthRenderer.Type {
        // The order matters. The selected day wins even if it is trackable, and it carries a null
        // base type. Past days and today outside the window are Untrackable; later days are
        // FutureDay.
        return if (localDate == getSelectedDay()) {
            DayOfMonthRenderer.Type.SelectedDay(null)
        } else if (isTrackableDay(localDate, trackableDays)) {
            DayOfMonthRenderer.Type.Trackable
        } else if (localDate <= getTodayLocalDate()) {
            DayOfMonthRenderer.Type.Untrackable
        } else {
            DayOfMonthRenderer.Type.FutureDay
        }
    }

    private fun isTrackableDay(localDate: LocalDate, trackableDays: Int): Boolean {
        // This is a closed window ending today. With trackableDays 3 and today the 10th, it covers
        // the 8th to the 10th; with 0 it starts tomorrow and holds no dates.
        val minDate = getTodayLocalDate().minusDays(trackableDays - 1)
        return localDate.inRange(minDate..getTodayLocalDate())
    }

    /**
     * This returns false when there is no report or no entry for the date. Only the month view
     * calls it; the other views always pass false.
     */
    private fun showMenstruationIndicator(date: LocalDate) = getSnapshotsReport()?.byDate?.get(date)?.isPartOfMenstrualCycle
            ?: false
}
