/*
 * Replaces the whole DailyReminder configuration at once; callers such as ResetDailyReminder copy
 * the current value first to keep its other fields.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class UpdateDailyReminder(
    private val reminder: DailyReminder
) {

    operator fun invoke(configuration: DailyReminder.Configuration) {
        reminder.configuration = configuration
    }

}
