/*
 * Maps a day number to the default locale's short weekday name from DateFormatSymbols.
 */
package com.caldaro.headache.common.time

import java.text.DateFormatSymbols

object DateNames {

    fun nameForWeekDay(weekDay: Int): String {
        val dfs = DateFormatSymbols.getInstance()
        val weekdays = dfs.shortWeekdays
        // Wraps the input into 1..7, so 8 becomes 1; shortWeekdays is indexed by Calendar day
        // constants, where Sunday is 1.
        val indexOfJoda = (weekDay-1)%NUMBER_OF_DAYS_IN_A_WEEK + 1
        return weekdays[indexOfJoda]
    }

    private const val NUMBER_OF_DAYS_IN_A_WEEK = 7
}
