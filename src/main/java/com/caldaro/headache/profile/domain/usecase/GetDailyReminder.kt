/*
 * Reads the current configuration from the injected DailyReminder; UpdateDailyReminder writes the
 * same property, so both share that state.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetDailyReminder(
    private val reminder: DailyReminder
) {

    operator fun invoke(): DailyReminder.Configuration {
        return reminder.configuration
    }

}
