/*
 * Models the cells of a calendar grid: blank padding cells, weekday header cells that carry a name
 * from DateNames, and day cells that carry a render type and a menstruation-indicator flag.
 */
package com.caldaro.headache.diary.view.calendar.viewpager

import com.caldaro.headache.common.time.DateNames
import com.caldaro.headache.diary.view.calendar.renderer.DayOfMonthRenderer
import org.joda.time.LocalDate

sealed class CalendarItem {

    object EmptyDay : CalendarItem()

    data class DayOfWeek(private val weekDay: Int) : CalendarItem() {
        val name: String = DateNames.nameForWeekDay(weekDay)
    }

    data class DayOfMonth(
            val dayOfMonth: Int,
            val date: LocalDate,
            var type: DayOfMonthRenderer.Type,
            var showMenstruationDayIndicator: Boolean) : CalendarItem() {

        /**
         * This is computed once, when the object is built; assigning a new type later leaves it
         * unchanged.
         */
        val isTrackedDay = type == DayOfMonthRenderer.Type.HeadacheFree
                || type == DayOfMonthRenderer.Type.Headache
                || type == DayOfMonthRenderer.Type.Migraine
    }
}
