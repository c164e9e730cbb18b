/*
 * Treats a day as editable when it falls on or after today minus the configured number of editable
 * days.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.time.isEqualsOrBefore
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class IsTrackingDayEditable(
    private val getEditableTrackingDays: GetEditableTrackingDays,
    private val time: Time
) {

    operator fun invoke(date: LocalDate): Boolean {
        val today = time.now
        // For example, 3 days counted back from the 10th gives the 7th.
        val limitDate = today.minusDays(getEditableTrackingDays())
        return limitDate.isEqualsOrBefore(date)
    }

}
