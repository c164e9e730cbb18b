/*
 * Background worker that posts the daily reminder notification, records that it was sent and
 * re-arms the alarms. doWork runs in a fixed order: it makes sure the channel exists, builds and
 * posts the notification, invokes RecordDailyNotificationSent, then RescheduleAlarms, and reports
 * success. Its collaborators come from the application's Kodein container, so the application
 * context must be HeadacheApp.
 */
package com.caldaro.headache.common.job

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caldaro.headache.HeadacheApp
import com.caldaro.headache.R
import com.caldaro.headache.common.job.domain.usecase.RecordDailyNotificationSent
import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.caldaro.headache.welcome.view.SplashActivity
import com.github.salomonbrys.kodein.instance

class NotificationsWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val headacheApp by lazy { context.applicationContext as HeadacheApp }
    /**
     * These initialisers run during construction and read headacheApp, so the lazy cast happens as
     * soon as the worker is created.
     */
    private val rescheduleAlarms: RescheduleAlarms = headacheApp.kodein.instance()
    private val recordDailyNotificationSent: RecordDailyNotificationSent = headacheApp.kodein.instance()

    override fun doWork(): Result {
        configureNotificationChannel()
        showNotification(createNotification())
        recordDailyNotificationSent.invoke()
        rescheduleAlarms.invoke()

        return Result.success()
    }

    private fun showNotification(notification: Notification) {
        // A fixed id of 0 means each new reminder replaces one that is still shown instead of
        // stacking.
        NotificationManagerCompat.from(context).notify(0, notification)
    }

    private fun createNotification(): Notification {
        val intent = Intent(context, SplashActivity::class.java)
        // Tapping the notification opens SplashActivity, and auto-cancel then dismisses the
        // notification.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
        val content = context.getString(R.string.daily_reminder_notification_text)

        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setLocalOnly(true)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.statusbar_notification)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .build()
    }

    private fun configureNotificationChannel() {
        // Notification channels exist only from Android O. Earlier versions post without one, and
        // NotificationCompat ignores the channel id there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val name = context.getString(R.string.daily_reminder_notifications_name)

        context.getSystemService(Context.NOTIFICATION_SERVICE)
            .let { it as NotificationManager }
            .apply {
                // Creating a channel with an id that already exists does not add a second one, so
                // repeating this on every run keeps a single channel.
                createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        name,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
    }

    companion object {
        private const val CHANNEL_ID = "Daily reminder channel"
    }
}
