/*
 * Routes each job type to its own platform mechanism. The daily reminder becomes an exact wake-up
 * alarm that broadcasts to DailyJobReceiver, and the tracker sync becomes a one-time WorkManager
 * request delayed until the given instant. Scheduling and cancelling must build matching handles:
 * the alarm is cancelled through an equivalent PendingIntent with the same request code and
 * receiver, and the work through the same unique name.
 */
package com.caldaro.headache.common.job

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.caldaro.headache.common.job.broadcast.DailyJobReceiver
import com.caldaro.headache.common.time.timestampInMs
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDateTime
import java.util.concurrent.TimeUnit

@OpenForTesting
class JobScheduler(private val context: Context) {

    fun cancel(jobType: JobType) {
        when (jobType) {
            JobType.DAILY_REMINDER -> cancelDailyReminder()
            JobType.SYNC_TRACKER -> cancelSyncTrackerWork()
        }
    }

    fun schedule(jobType: JobType, whenInMillis: Long) {
        when (jobType) {
            JobType.DAILY_REMINDER -> setupAlarm(
                whenInMillis = whenInMillis,
                intent = Intent(context, DailyJobReceiver::class.java),
                context = context
            )
            JobType.SYNC_TRACKER -> setupDailyTrackerWork(whenInMillis)
        }
    }

    private fun setupDailyTrackerWork(whenInMillis: Long) {
        val now = LocalDateTime.now().timestampInMs
        // WorkManager takes a relative delay, so the absolute instant is measured against the
        // current time; a trigger 90000 ms ahead gives a 90 s delay.
        val delayInMs = whenInMillis - now

        val workerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(SyncDailyTrackerWorker::class.java)
            .setConstraints(workerConstraints)
            .setInitialDelay(delayInMs, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            "Sync Daily Tracker Work",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    private fun setupAlarm(whenInMillis: Long, intent: Intent, context: Context) {
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent, so setting a new reminder replaces
        // the earlier alarm rather than adding a second one.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads the time as wall-clock epoch milliseconds and wakes the device, and
        // allow-while-idle lets the alarm fire during Doze.
        AlarmManagerCompat.setExactAndAllowWhileIdle(
            alarmMgr,
            AlarmManager.RTC_WAKEUP,
            whenInMillis,
            pendingIntent
        )
    }

    private fun cancelDailyReminder() {
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, DailyJobReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val alarmMgr =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmMgr.cancel(pendingIntent)
    }

    private fun cancelSyncTrackerWork() {
        WorkManager.getInstance(context).cancelUniqueWork("Sync Daily Tracker Work")
    }
}
