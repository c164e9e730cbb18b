package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class ResetDailyReminder(
    private val getDailyReminder: GetDailyReminder,
    private val updateDailyReminder: UpdateDailyReminder
) {

    operator fun invoke() {
        // Only the hour is reset, to 7; every other field keeps its current value.
        val configuration = getDailyReminder().copy(hour = 7)
        updateDailyReminder(configuration)
    }

}
