/*
 * Models a calendar's visible period as one of three shapes: a trailing span of days, a week, or a
 * month. Each shape exposes the first day of its month along with figures for laying out that
 * month. plus and minus return a shifted range, except for the day span, which returns itself.
 */
package com.caldaro.headache.diary.view.calendar

import org.joda.time.LocalDate

sealed class TimeRange {

    abstract val monthDate: LocalDate

    abstract val numberOfDaysInMonth: Int

    abstract val firstMonthDayOfWeek: Int

    abstract val daysOfWeek: List<Int>

    abstract operator fun plus(offset: Int): TimeRange
    abstract fun minus(offset: Int): TimeRange

    class CustomDays(
        private val trackableDays: Int,
        private val fromDay: LocalDate
    ) : TimeRange() {

        override val firstMonthDayOfWeek: Int
            get() = 0

        override val numberOfDaysInMonth: Int
            get() = 0

        /**
         * This reads the getter dates, whose last entry is fromDay, so the value is the first day
         * of fromDay's month.
         */
        override var monthDate: LocalDate = dates.last().withDayOfMonth(1)

        override val daysOfWeek: List<Int>
            get() = emptyList()

        /**
         * The list is rebuilt on every read: it holds the trackableDays days before fromDay,
         * oldest first, then fromDay itself. For example, 3 and Jan 10 give Jan 7 to 10. A
         * trackableDays of zero or less yields only fromDay.
         */
        val dates: List<LocalDate>
            get() {
                val dates = mutableListOf<LocalDate>()
                for (day in 0 until trackableDays) {
                    dates.add(fromDay.minusDays(trackableDays - day))
                }
                dates.add(fromDay)
                return dates
            }

        /**
         * A fixed span does not page, so any offset is ignored.
         */
        override fun plus(offset: Int): TimeRange = this
        override fun minus(offset: Int): TimeRange = this
    }

    /**
     * dates must not be empty, because first() is called during construction and throws on an
     * empty list.
     */
    data class Week(val dates: List<LocalDate>) : TimeRange() {

        override val firstMonthDayOfWeek: Int
            get() = 0

        override var monthDate: LocalDate = dates.first().withDayOfMonth(1)

        override val numberOfDaysInMonth: Int
            get() = dates[0].dayOfMonth().maximumValue

        /**
         * Holds day-of-month numbers: a week from Jan 29 to Feb 4 gives 29, 30, 31, 1, 2, 3, 4.
         */
        override val daysOfWeek: List<Int> = dates.map { it.dayOfMonth }

        override fun plus(offset: Int): TimeRange = plusWeeks(weeks = offset)
        override fun minus(offset: Int): TimeRange = plusWeeks(weeks = -offset)

        /**
         * Shifts every date by whole weeks, keeping the list's length and order.
         */
        private fun plusWeeks(weeks: Int): Week = Week(dates.map { it.plusWeeks(weeks) })

    }

    data class Month(val localDate: LocalDate) : TimeRange() {

        override var monthDate: LocalDate = localDate.withDayOfMonth(1)

        /**
         * Joda's ISO weekday of the 1st, from 1 for Monday to 7 for Sunday.
         */
        override val firstMonthDayOfWeek: Int = localDate.withDayOfMonth(1).dayOfWeek

        override val numberOfDaysInMonth: Int = localDate.dayOfMonth().maximumValue

        override val daysOfWeek: List<Int>
            get() = emptyList()

        override fun plus(offset: Int): TimeRange = plusMonths(months = offset)
        override fun minus(offset: Int): TimeRange = plusMonths(months = -offset)

        /**
         * Joda clamps the day of month, so Jan 31 plus one month is Feb 29 in 2024; monthDate
         * stays on the 1st.
         */
        private fun plusMonths(months: Int): Month = Month(localDate.plusMonths(months))
    }

}
