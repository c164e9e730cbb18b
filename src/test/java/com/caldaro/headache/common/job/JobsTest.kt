package com.caldaro.headache.common.job

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.backend.Store
import com.caldaro.headache.common.job.broadcast.DailyJobReceiver
import com.caldaro.headache.common.job.broadcast.RescheduleAlarmsReceiver
import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.caldaro.headache.profile.domain.model.DailyReminder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.salomonbrys.kodein.instance
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JobsTest : AppTest() {

    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == DailyJobReceiver::class.java.name }

    @Test
    fun bootReArmsTheReminderAndTheAlarmPostsTheNotification() {
        val user = Store.User("ana@example.com", "secret123")
        backend.store.users[user.email] = user
        app.getSharedPreferences("Headache Shared Preferences", 0).edit()
            .putString("Auth Token Key", backend.store.newToken(user)).putString("Email Key", user.email).commit()
        val storage: DailyReminderStorage = app.kodein.instance()
        storage.configuration = DailyReminder.Configuration(LocalTime(20, 15), true, 7)

        RescheduleAlarmsReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        waitUntil { reminderAlarms().isNotEmpty() }
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Sync Daily Tracker Work").get()
        assertEquals(WorkInfo.State.ENQUEUED, sync.single().state)

        DailyJobReceiver().onReceive(app, shadowOf(reminderAlarms().single().operation).savedIntent)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("Daily reminder channel", posted.channelId)
        assertEquals(app.getString(R.string.daily_reminder_notification_text),
            posted.extras.getCharSequence("android.text").toString())
        waitUntil { storage.configuration.pendingUpdates == 6 }
    }
}
