/*
 * Use case that reports whether system notifications are enabled by delegating straight to
 * NotificationsManager, adding no logic of its own.
 */
package com.caldaro.headache.common.job.domain.usecase

import com.caldaro.headache.common.job.NotificationsManager
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class AreSystemNotificationsEnabled(
    private val notificationsManager: NotificationsManager
) {
    operator fun invoke() = notificationsManager.areSystemNotificationsEnabled()
}
