/*
 * Prints a LocalTime as 24-hour time with a literal h suffix, so 14:05 becomes "14:05h".
 */
package com.caldaro.headache.common.view.date

import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

object TimeFormat {

    fun format(time: LocalTime): String = DateTimeFormat.forPattern("HH:mm'h'").print(time)
}
