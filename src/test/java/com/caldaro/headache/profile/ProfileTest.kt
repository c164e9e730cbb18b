/*
 * Exercises the profile screen and the screens its rows open, against the in-memory backend user.
 * It covers the shown data and logout, name, gender, birth date, country, password, email, daily
 * reminder and account closing. Each test logs a user in with the walkthrough already marked as
 * shown, opens ProfileActivity and clicks a row found by its text. It then runs the activity that
 * click started. Edits are submitted through the toolbar's right text and checked both in the
 * backend store and by reopening the profile. Refused input must leave the stored value unchanged.
 */
package com.caldaro.headache.profile

import android.app.Activity
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatSpinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.AppTest
import com.caldaro.headache.loggedIn
import com.caldaro.headache.findText
import com.caldaro.headache.shownTexts
import com.caldaro.headache.R
import com.caldaro.headache.common.job.broadcast.DailyJobReceiver
import com.caldaro.headache.backend.Store
import com.caldaro.headache.login.view.LoginActivity
import com.caldaro.headache.profile.view.CancelAccountActivity
import com.caldaro.headache.profile.view.ChangeNameActivity
import com.caldaro.headache.rowShowing
import com.caldaro.headache.profile.view.ChangePasswordActivity
import com.caldaro.headache.profile.view.ConfirmationCancelAccountActivity
import com.caldaro.headache.profile.view.DailyReminderActivity
import com.caldaro.headache.profile.view.ProfileActivity
import com.caldaro.headache.profile.view.UpdateEmailActivity
import com.caldaro.headache.welcome.view.SplashActivity
import com.caldaro.headache.welcome.view.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/**
 * A very tall screen keeps every profile row laid out, which clickRow needs because it searches
 * only the list's current children.
 */
@Config(qualifiers = "w400dp-h2000dp")
class ProfileTest : AppTest() {

    /** A logged-in user (see Accounts) who has also seen the walkthrough. */
    private fun loggedInPastWalkthrough(): Store.User = loggedIn().also {
        // commit writes synchronously, so the flag is already stored when any screen starts and
        // reads it.
        app.getSharedPreferences("Headache Shared Preferences", 0).edit().putBoolean("Show walkthrough shown", true).commit()
    }

    /** Whether the screen shows [text], once the frames due (list layouts) have run. */
    private fun shows(activity: android.app.Activity, text: String) = shownTexts(activity).any { it.contains(text) }

    /**
     * The profile counts as loaded once the user's last name is shown.
     */
    private fun openProfile(): ProfileActivity =
        start(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java).putExtra("Has notification", false))
            .also { p -> waitUntil { shows(p, "Lopez") } }

    /** Clicks the profile row showing [text]. */
    private fun clickRow(profile: ProfileActivity, text: String) {
        // Only rows laid out as children of the list are searched, and first throws
        // NoSuchElementException if no row shows the text.
        val list = profile.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> row.findText(text) != null }.performClick()
        // Idling the main looper runs the work the click posted before the caller checks its
        // effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openRow(profile: ProfileActivity, text: String): android.app.Activity {
        clickRow(profile, text)
        // The intent the row click started is passed to startFrom, which returns the screen the
        // row opened.
        return startFrom(nextStarted())
    }

    private fun android.app.Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // Idling after setText lets posted updates settle before assertions, such as the toolbar
        // button's enabled state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each screen's toolbar holds its own right button, so the lookup goes through the toolbar id;
     * the daily reminder screen passes its own id.
     */
    private fun android.app.Activity.rightButton(id: Int = R.id.toolbar): View =
        findViewById<View>(id).findViewById(R.id.rightButton)

    private fun android.app.Activity.next(id: Int = R.id.toolbar) {
        findViewById<View>(id).findViewById<View>(R.id.rightText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Keeps only the alarms whose PendingIntent targets DailyJobReceiver, so other alarms the app
     * schedules don't count.
     */
    private fun reminderAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == DailyJobReceiver::class.java.name }

    @Test
    fun profileShowsTheUsersDataAndLogsOut() {
        loggedInPastWalkthrough()
        val profile = openProfile()
        listOf("Ana Lopez", "March 17, 1985", "Female", "ana@example.com", "Spain", "21:00")
            .forEach { assertTrue(it, shows(profile, it)) }

        // Logging out asks for confirmation, which the dialog's positive button gives.
        clickRow(profile, profile.getString(R.string.log_out))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
        // Logout ends the session on the backend as well, so no token stays stored.
        assertTrue(backend.store.tokens.isEmpty())

        // Restarting at the splash screen still leads to Welcome, proving the logout held on the
        // device too.
        start(SplashActivity::class.java)
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun changeNameRefusesAnEmptyNameAndUpdatesTheProfile() {
        val user = loggedInPastWalkthrough()
        val profile = openProfile()
        val screen = openRow(profile, "Ana Lopez")
        screen.type(R.id.etFirstName, "")
        assertFalse(screen.rightButton().isEnabled)

        screen.type(R.id.etFirstName, "Maria")
        assertTrue(screen.rightButton().isEnabled)
        screen.next()
        waitUntil { screen.isFinishing }
        assertEquals("Maria", user.profile["first_name"])
        // The country is checked as well, because updating the name must leave the rest of the
        // profile as it was.
        assertEquals("ES", user.profile["country"])
        assertEquals(ChangeNameActivity.NAME_UPDATED_RESULT_CODE, shadowOf(screen).resultCode)
        val reopened = openProfile()
        waitUntil { shows(reopened, "Maria Lopez") }
    }

    @Test
    fun genderBirthDateAndCountryAreSentAndShown() {
        val user = loggedInPastWalkthrough()
        val profile = openProfile()
        val gender = openRow(profile, "Female")
        // The current gender is preselected once loaded, so the test waits for it before
        // switching.
        waitUntil { gender.findViewById<RadioButton>(R.id.rb_female).isChecked }
        gender.findViewById<View>(R.id.rb_male).performClick()
        gender.next()
        waitUntil { gender.isFinishing }
        assertEquals("male", user.profile["gender"])

        val birth = openRow(profile, "March 17, 1985")
        waitUntil { birth.findViewById<EditText>(R.id.etYear).text.toString() == "1985" }
        birth.findViewById<AppCompatSpinner>(R.id.sp_month).setSelection(6)  // July
        birth.type(R.id.etDay, "9")
        // The current year minus ten gives an age of about ten, so the date must be refused.
        birth.type(R.id.etYear, "${Calendar.getInstance().get(Calendar.YEAR) - 10}")
        birth.next()  // under 18: refused with its message, nothing sent
        waitUntil { shows(birth, birth.getString(R.string.update_birth_date_invalid_error)) }
        // The refused date left the stored birthdate unchanged. The valid one below replaces it in
        // year, month, day digit order.
        assertEquals("19850317", user.profile["birthdate"])
        birth.type(R.id.etYear, "1990")
        birth.next()
        waitUntil { birth.isFinishing }
        assertEquals("19900709", user.profile["birthdate"])

        val country = openRow(profile, "Spain")
        // Countries are found by their title view inside the screen's own list.
        rowShowing(country, "France", R.id.recyclerViewContent, R.id.rowCountryTitle).performClick()
        country.next()
        waitUntil { country.isFinishing }
        assertEquals("FR", user.profile["country"])
        val reopened = openProfile()
        // Each value may render at a different moment, so each one gets its own wait.
        listOf("Male", "July 9, 1990", "France").forEach { waitUntil { shows(reopened, it) } }
    }

    @Test
    fun changePasswordRefusesAWrongCurrentPassword() {
        val user = loggedInPastWalkthrough()
        val profile = openProfile()
        // Opens the password row, which shows a masked string, fills the current, new and
        // confirmed passwords, and submits.
        fun change(current: String, new: String): Activity = openRow(profile, "••••••••").apply {
            type(R.id.etCurrentPassword, current)
            type(R.id.etNewPassword, new)
            type(R.id.etConfirmNewEmailAddress, new)
            next()
        }
        val screen = change("secret123", "newsecret1")
        waitUntil { screen.isFinishing }
        // A correct current password changes the password stored on the backend.
        assertEquals("newsecret1", user.password)

        // The app reads this 401 as a wrong current password (said on screen), and its interceptor, as for any
        // 401 while a token is stored, as an ended session: it logs out and opens Welcome.
        val wrong = change("wrongpass1", "other12345")
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
        // The refused screen still shows its error even though the app has moved on to Welcome.
        waitUntil { shows(wrong, wrong.getString(R.string.change_password_invalid_current_password)) }
        assertEquals("newsecret1", user.password)
        // That logout also clears the stored auth token.
        assertNull(app.getSharedPreferences("Headache Shared Preferences", 0).getString("Auth Token Key", null))
    }

    @Test
    fun changeEmailRefusesAnInvalidOne() {
        val user = loggedInPastWalkthrough()
        val screen = openRow(openProfile(), "ana@example.com")
        screen.type(R.id.etNewEmailAddress, "ana.new@")
        screen.type(R.id.etConfirmNewEmailAddress, "ana.new@")
        // An address with nothing after the at sign keeps the submit button disabled.
        assertFalse(screen.rightButton().isEnabled)

        screen.type(R.id.etNewEmailAddress, "ana.new@example.com")
        screen.type(R.id.etConfirmNewEmailAddress, "ana.new@example.com")
        screen.next()
        waitUntil { screen.isFinishing }
        assertEquals("ana.new@example.com", user.email)
        waitUntil { shows(openProfile(), "ana.new@example.com") }
    }

    @Test
    fun dailyReminderOnSetsAnExactAlarmAndOffCancelsIt() {
        loggedInPastWalkthrough()
        val screen = start(DailyReminderActivity::class.java,
            Intent(app, DailyReminderActivity::class.java).putExtra(DailyReminderActivity.HAS_NOTIFICATION, false))
        // Tapping the time opens a TimePickerDialog, and idling lets it show so getLatestDialog
        // returns it.
        screen.findViewById<View>(R.id.timeView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(8, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.next(R.id.dailyReminderToolbar)
        waitUntil { screen.isFinishing }

        // Saving schedules exactly one reminder alarm; single fails if there are none or more than
        // one.
        val alarm = reminderAlarms().single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The trigger time is read back in local time and must be hour 8, minute 30, as picked.
        assertEquals(8 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        waitUntil { shows(openProfile(), "08:30") }

        val off = start(DailyReminderActivity::class.java,
            Intent(app, DailyReminderActivity::class.java).putExtra(DailyReminderActivity.HAS_NOTIFICATION, false))
        // The switch turns the reminder off, and saving then cancels the alarm scheduled above,
        // leaving none.
        off.findViewById<View>(R.id.switchButton).performClick()
        off.next(R.id.dailyReminderToolbar)
        waitUntil { off.isFinishing }
        assertTrue(reminderAlarms().isEmpty())
    }

    @Test
    fun cancelAccountRefusesAWrongPasswordThenDeletesTheAccount() {
        loggedInPastWalkthrough()
        val screen = openRow(openProfile(), screen0())
        screen.type(R.id.etCurrentPassword, "wrongpass1")
        screen.findViewById<View>(R.id.bt_cancel_account).performClick()
        // The backend refuses a wrong password with 403, seen in its request log, and the account
        // stays.
        waitUntil { backend.store.log.any { it.startsWith("DELETE user 403") } }
        assertNotNull(backend.store.userByEmail("ana@example.com"))

        screen.type(R.id.etCurrentPassword, "secret123")
        screen.findViewById<View>(R.id.bt_cancel_account).performClick()
        // With the right password, the account is already deleted before the confirmation screen's
        // accept is tapped.
        val confirmation = startFrom(nextStarted())
        assertEquals(ConfirmationCancelAccountActivity::class.java, confirmation.javaClass)
        assertNull(backend.store.userByEmail("ana@example.com"))
        confirmation.findViewById<View>(R.id.acceptButton).performClick()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
    }

    /**
     * The close-account row is found by its label from the string resources.
     */
    private fun screen0() = app.getString(R.string.close_account)
}
