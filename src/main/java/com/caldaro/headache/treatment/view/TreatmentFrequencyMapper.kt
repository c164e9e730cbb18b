/*
 * Formats medication intervals and usage counts as localized plural strings from the app's
 * resources.
 */
package com.caldaro.headache.treatment.view

import android.content.Context

import com.caldaro.headache.R

object TreatmentFrequencyMapper {
    /**
     * Picks the largest unit that divides hours exactly, checking months (720), then weeks, then
     * days, else hours; e.g. 336 gives 2 weeks, 48 gives 2 days, 30 gives 30 hours, and 0 matches
     * the month case with a count of 0.
     */
    fun toHowOftenString(hours: Int, context: Context): String =
            when {
                hours % HOURS_PER_MONTH == 0 -> {
                    val months = hours / HOURS_PER_MONTH
                    // The count is passed twice: once to choose the plural form, once as the
                    // format argument.
                    context.resources.getQuantityString(R.plurals.medication_configure_how_often_every_n_month, months, months)
                }
                hours % HOURS_PER_WEEK == 0 -> {
                    val weeks = hours / HOURS_PER_WEEK
                    context.resources.getQuantityString(R.plurals.medication_configure_how_often_every_n_weeks, weeks, weeks)
                }
                hours % HOURS_PER_DAY == 0 -> {
                    val days = hours / HOURS_PER_DAY
                    context.resources.getQuantityString(R.plurals.medication_configure_how_often_every_n_days, days, days)
                }
                else -> {
                    val hoursQuantity = hours / SINGLE_HOUR
                    context.resources.getQuantityString(R.plurals.medication_configure_how_often_every_n_hours, hoursQuantity, hoursQuantity)
                }
            }

    /**
     * daysTaken both chooses the plural form and fills the placeholder.
     */
    fun toTimesTaken(daysTaken: Int, context: Context): String =
            context.resources.getQuantityString(
                    R.plurals.medication_overuse_times_taken,
                    daysTaken,
                    daysTaken
            )
}
