/*
 * Use case that lowers the daily reminder's pendingUpdates count by one and writes back a copied
 * configuration.
 */
package com.caldaro.headache.common.job.domain.usecase

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class RecordDailyNotificationSent(
    private val dailyReminder: DailyReminder
) {
    operator fun invoke() {
        dailyReminder.configuration = dailyReminder.configuration.run {
            // For example, 2 becomes 1, while the copy carries every other configuration field
            // over unchanged.
            copy(pendingUpdates = pendingUpdates - 1)
        }
    }
}
