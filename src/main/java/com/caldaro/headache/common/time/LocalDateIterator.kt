/*
 * Walks LocalDates from a start to an inclusive end, stepDays at a time; next returns the current
 * date and then advances it.
 */
package com.caldaro.headache.common.time

import org.joda.time.LocalDate

class LocalDateIterator(
    startDate: LocalDate,
    private val endDateInclusive: LocalDate,
    private val stepDays: Long
) : Iterator<LocalDate> {

    private var currentDate = startDate

    /**
     * A start after the end yields nothing, and stepDays must be positive, because with zero or
     * less the date never passes the end.
     */
    override fun hasNext() = currentDate <= endDateInclusive

    override fun next(): LocalDate {
        val nextDate = currentDate
        currentDate = currentDate.plusDays(stepDays.toInt())
        return nextDate
    }
}
