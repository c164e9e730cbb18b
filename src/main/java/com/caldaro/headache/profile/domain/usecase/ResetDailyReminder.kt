package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class ResetDailyReminder(
    private val getDailyReminder: GetDailyReminder,
    private val updateDailyReminder: UpdateDailyReminder
) {

    operator fun invoke() {
        // Refills the pending updates, so the reminder stays active for another
        // DAILY_NOTIFICATIONS_DURATION_DAYS days; every other field keeps its current value.
        val configuration = getDailyReminder().copy(pendingUpdates = DailyReminder.DAILY_NOTIFICATIONS_DURATION_DAYS)
        updateDailyReminder(configuration)
    }

}
