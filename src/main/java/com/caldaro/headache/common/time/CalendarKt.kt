/*
 * Returns the current year from a Calendar in the default time zone and locale.
 */
package com.caldaro.headache.common.time

import java.util.Calendar

fun getCurrentYear(): Int =
    Calendar.getInstance().get(Calendar.YEAR)
