/*
 * Tests of the background jobs: the reschedule and daily broadcast receivers, the reminder alarm
 * in AlarmManager, the unique works "Sync Daily Tracker Work" and "SetupAlarmsWorker" in
 * WorkManager, and the notification they lead to. A user is made logged in, and the receivers are
 * called directly with the intents the system would send. The tests then wait on the alarm list,
 * the work states, the notification manager and the backend's request log. Alarms are never fired
 * by the clock: a test hands DailyJobReceiver the saved intent of the scheduled alarm itself.
 */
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
import androidx.work.impl.WorkManagerImpl
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.loggedIn
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.welcome.view.SplashActivity
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JobsTest : AppTest() {

    /**
     * Only alarms whose PendingIntent targets DailyJobReceiver count, so other alarms the app sets
     * do not change the sizes checked below.
     */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == DailyJobReceiver::class.java.name }

    @Test
    fun bootReArmsTheReminderAndTheAlarmPostsTheNotification() {
        // The user exists in the backend store, and its token and email are written straight into
        // the app's shared preferences, which makes the app logged in without any screen; commit
        // writes synchronously, so the receiver below sees them.
        val user = Store.User("ana@example.com", "secret123")
        backend.store.users[user.email] = user
        app.getSharedPreferences("Headache Shared Preferences", 0).edit()
            .putString("Auth Token Key", backend.store.newToken(user)).putString("Email Key", user.email).commit()
        val storage: DailyReminderStorage = app.kodein.instance()
        // The third value, 7, is read back as pendingUpdates at the end, where one delivered alarm
        // leaves 6.
        storage.configuration = DailyReminder.Configuration(LocalTime(20, 15), true, 7)

        // A boot broadcast has to re-arm the reminder alarm and enqueue the daily sync as unique
        // work.
        RescheduleAlarmsReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        waitUntil { reminderAlarms().isNotEmpty() }
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Sync Daily Tracker Work").get()
        assertEquals(WorkInfo.State.ENQUEUED, sync.single().state)

        // The alarm is delivered by hand: the receiver gets the intent saved in the single
        // reminder alarm's PendingIntent.
        DailyJobReceiver().onReceive(app, shadowOf(reminderAlarms().single().operation).savedIntent)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("Daily reminder channel", posted.channelId)
        // The "android.text" extra is where a notification keeps its main text.
        assertEquals(app.getString(R.string.daily_reminder_notification_text),
            posted.extras.getCharSequence("android.text").toString())
        waitUntil { storage.configuration.pendingUpdates == 6 }
    }

    private fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    private fun prefs() = app.getSharedPreferences("Headache Shared Preferences", 0)

    @Test
    fun midnightUploadSendsTheDaysNoLongerEditableThenReArmsTheAlarms() {
        val user = loggedIn()
        start(SplashActivity::class.java)  // the app ran today (questionnaire metadata: 4 editable days)
        nextStarted()
        // Six days back lies outside the 4 editable days the splash synced, so that day is closed
        // while today stays editable.
        val closed = LocalDate.now().minusDays(6)
        val today = LocalDate.now()
        // What the tracker kept for two days without sending it (offline, say): one closed day, one still editable.
        val answers: Answers = app.kodein.instance()
        // Calling get() blocks until both writes are done, so the sync below finds them.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {  // Room, off the main thread
            listOf(closed, today).forEach {
                answers.set(day = it, type = Questionnaire.Type.Daily, answerMode = Answers.Mode.SET,
                    answer = Answer("migraine_day", "true"))
            }
        }.get()

        // Scheduling only enqueues the work, which then waits for its time and constraints; this
        // is why the test starts it itself.
        app.kodein.instance<JobManager>().schedule(JobType.SYNC_TRACKER, LocalTime.MIDNIGHT)
        val sync = work("Sync Daily Tracker Work").single()
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
        // Midnight, network and battery met: the system's job service starts the work.
        WorkManagerImpl.getInstance(app).startWork(sync.id.toString())
        waitUntil { work("Sync Daily Tracker Work").single().state == WorkInfo.State.SUCCEEDED }

        // The backend log records each request as method, path and status. Only the closed day was
        // sent, and the backend kept "true" as a Boolean; the joda date is turned into a java.time
        // date through its ISO text.
        assertTrue(backend.store.log.contains("PUT v1/answers/headache/tracking/$closed 200"))
        assertEquals(true, user.trackingAnswers[java.time.LocalDate.parse(closed.toString())]!!["migraine_day"])
        assertFalse(backend.store.log.any { it.startsWith("PUT v1/answers/headache/tracking/$today") })
        // A finished sync leads on to SetupAlarmsWorker, which must also succeed.
        waitUntil { work("SetupAlarmsWorker").singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun broadcastsRescheduleOnlyForTheirActionsAndCancelBothWhenLoggedOut() {
        loggedIn()
        app.kodein.instance<DailyReminderStorage>().configuration = DailyReminder.Configuration(LocalTime(9, 0), true, 7)
        // Battery low and an intent without an action are not among the receiver's actions, so no
        // SetupAlarmsWorker is enqueued.
        RescheduleAlarmsReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_LOW))
        RescheduleAlarmsReceiver().onReceive(app, Intent())
        assertTrue(work("SetupAlarmsWorker").isEmpty())

        // A time zone change re-arms the jobs: exactly one reminder alarm is set and the sync work
        // waits again.
        RescheduleAlarmsReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        waitUntil { work("SetupAlarmsWorker").single().state == WorkInfo.State.SUCCEEDED }
        assertEquals(1, reminderAlarms().size)
        assertEquals(WorkInfo.State.ENQUEUED, work("Sync Daily Tracker Work").single().state)

        prefs().edit().remove("Auth Token Key").commit()  // the session has ended
        // Without a token, the next handled broadcast cancels the sync and removes the reminder
        // alarm instead of re-arming them.
        RescheduleAlarmsReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        waitUntil { work("Sync Daily Tracker Work").single().state == WorkInfo.State.CANCELLED }
        assertTrue(reminderAlarms().isEmpty())
    }
}
