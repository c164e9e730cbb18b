/*
 * Picks the later of two LocalDates and returns a when they are equal.
 */
package com.caldaro.headache.common.time

import org.joda.time.LocalDate

object LocalDates {

    fun max(a: LocalDate, b: LocalDate) = when {
        a.isBefore(b) -> b
        else -> a
    }

}
