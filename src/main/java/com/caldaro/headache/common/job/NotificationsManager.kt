/*
 * Reports whether the user allows this app to post notifications, asking NotificationManagerCompat
 * through the given context.
 */
package com.caldaro.headache.common.job

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationsManager(private val context: Context) {

    fun areSystemNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
