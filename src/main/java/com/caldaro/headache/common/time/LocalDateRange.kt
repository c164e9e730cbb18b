/*
 * A closed, iterable range of LocalDates that hands the walk to LocalDateIterator, with a step of
 * one day unless another is set.
 */
package com.caldaro.headache.common.time

import org.joda.time.LocalDate

class LocalDateRange(
    override val start: LocalDate,
    override val endInclusive: LocalDate,
    private val stepDays: Long = 1
) : Iterable<LocalDate>, ClosedRange<LocalDate> {

    override fun iterator(): Iterator<LocalDate> {
        return LocalDateIterator(start, endInclusive, stepDays)
    }

    /**
     * Returns a new range with the same bounds instead of changing this one.
     */
    fun step(days: Long) = LocalDateRange(start, endInclusive, days)
}
