/*
 * Broadcast receiver that enqueues a one-time NotificationsWorker as unique work named "Daily
 * Work" for any intent it receives; the intent's action and extras are never read.
 */
package com.caldaro.headache.common.job.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.caldaro.headache.common.job.NotificationsWorker

class DailyJobReceiver : BroadcastReceiver() {

    companion object {
        private const val DAILY_WORK_KEY = "Daily Work"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val work = OneTimeWorkRequestBuilder<NotificationsWorker>()
            .build()
        // KEEP drops the new request while earlier work under the same name is still pending or
        // running.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                DAILY_WORK_KEY,
                ExistingWorkPolicy.KEEP,
                work
            )
    }
}
