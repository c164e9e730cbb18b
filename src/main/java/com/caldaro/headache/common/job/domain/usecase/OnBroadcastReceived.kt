/*
 * Use case that reschedules alarms only when the broadcast action is a reboot, package
 * replacement, time, time-zone or locale change; any other action, including null, does nothing.
 */
package com.caldaro.headache.common.job.domain.usecase

import android.content.Intent

class OnBroadcastReceived(
    private val rescheduleAlarms: RescheduleAlarms
) {

    private val rebootRelatedActions = listOf(
        Intent.ACTION_BOOT_COMPLETED,
        "android.intent.action.QUICKBOOT_POWERON",
        Intent.ACTION_MY_PACKAGE_REPLACED
    )

    private val timeChangeRelatedActions = listOf(
        Intent.ACTION_TIMEZONE_CHANGED,
        Intent.ACTION_TIME_CHANGED,
        Intent.ACTION_LOCALE_CHANGED
    )

    operator fun invoke(action: String?) {
        if (action in rebootRelatedActions || action in timeChangeRelatedActions) {
            rescheduleAlarms()
        }
    }
}
