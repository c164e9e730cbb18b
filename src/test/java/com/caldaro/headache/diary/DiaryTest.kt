/*
 * UI tests of the diary page. A logged-in user's tracking records are put in the backend
 * replacement and the app opens on the diary; each test then checks the texts shown and the
 * answers Room keeps per day. Backend dates use java.time while the app's stored answers use joda,
 * which is why stored takes a number of days ago. Calendar taps are simulated through
 * DiaryFragment.onDaySelected, and the question tracker opened from a day is found as the fragment
 * tagged "Caldaro fragment".
 */
package com.caldaro.headache.diary

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caldaro.headache.AppTest
import com.caldaro.headache.storedAnswers
import com.caldaro.headache.R
import com.caldaro.headache.click
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.view.DiaryFragment
import com.caldaro.headache.diary.view.calendar.renderer.DayOfMonthRenderer
import com.caldaro.headache.findText
import com.caldaro.headache.loggedIn
import com.caldaro.headache.openMain
import com.caldaro.headache.shownTexts
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.welcome.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.github.salomonbrys.kodein.instance
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import kotlin.concurrent.thread

/**
 * A 1600 dp tall screen lets the pages and lists lay out far enough down for the texts the tests
 * look for to be attached and shown.
 */
@Config(qualifiers = "h1600dp")
class DiaryTest : AppTest() {

    private val today = LocalDate.now()
    /**
     * This builds a headache record as the backend stores it, starting at five past midnight UTC
     * of that day; the tests expect it shown with "Intensity" and "Severe".
     */
    private fun headache(day: LocalDate) = mapOf("migraine_day" to true, "symptoms.pain_peak_intensity" to "3",
        "symptoms.time_headache" to "${day}T00:05:00Z")

    /**
     * These are the answers Room holds for the day daysAgo before today, keyed by question id.
     */
    private fun stored(daysAgo: Int) = storedAnswers(org.joda.time.LocalDate.now().minusDays(daysAgo))

    /**
     * This takes the last DiaryFragment added, in case the manager holds several.
     */
    private fun FragmentActivity.diary() = supportFragmentManager.fragments.filterIsInstance<DiaryFragment>().last()
    private fun FragmentActivity.top() = supportFragmentManager.findFragmentByTag("Caldaro fragment")

    /** Records come from GET v1/answers/headache/tracking into Room; today's page lists them and offers to finish. */
    @Test
    fun diaryShowsTheDayTrackedOnTheServer() {
        val user = loggedIn()
        // The record is seeded before the splash runs, so the app's sync brings it into Room.
        user.trackingAnswers[today] = headache(today)
        start(SplashActivity::class.java)
        val main = startFrom(nextStarted()) as FragmentActivity
        // The time check only looks at the end of the text, so any date before 00:05 passes.
        waitUntil { main.shownTexts().let { t -> t.containsAll(listOf("Finish logging your headache", "Intensity", "Severe")) && t.any { it.endsWith("00:05") } } }
    }

    /** The calendar colours each day from GET snapshot/headache: headache, headache-free, still trackable. */
    @Test
    fun calendarColoursDaysFromTheSnapshots() {
        val user = loggedIn()
        // At 86400 seconds a day, this moves registration 30 days back so the recent days are
        // reportable.
        user.created -= 30 * 86400L // the report runs from the day after registering
        user.trackingAnswers[today.minusDays(1)] = mapOf("migraine_day" to true)
        user.trackingAnswers[today.minusDays(2)] = mapOf("migraine_day" to false)
        val main = openMain(Drawer.Content.DAILY_DIARY)
        // A day's colour is read from the resource id of the background drawable in the cell
        // holding its day number; the result is null while that number is not shown.
        fun dayDrawable(day: LocalDate): Int? {
            val cell = main.findViewById<View>(R.id.calendar).findText(day.dayOfMonth.toString()) ?: return null
            return shadowOf((cell.parent as View).findViewById<View>(R.id.backgroundView).background).createdFromResId
        }
        // Yesterday had a headache, two days ago had none, and three days ago nothing was tracked,
        // which shows as still trackable.
        waitUntil { dayDrawable(today.minusDays(1)) == DayOfMonthRenderer.Type.Headache.backgroundDrawableId }
        assertEquals(DayOfMonthRenderer.Type.HeadacheFree.backgroundDrawableId, dayDrawable(today.minusDays(2)))
        assertEquals(DayOfMonthRenderer.Type.Trackable.backgroundDrawableId, dayDrawable(today.minusDays(3)))
    }

    /** Only days within editable_tracking_days (4) offer the log buttons; older ones show their records only. */
    @Test
    fun onlyEditableDaysOfferLogButtons() {
        val user = loggedIn()
        user.trackingAnswers[today.minusDays(2)] = headache(today.minusDays(2))
        user.trackingAnswers[today.minusDays(10)] = headache(today.minusDays(10))
        val main = openMain(Drawer.Content.DAILY_DIARY)
        waitUntil { main.shownTexts().contains("How are you today?") }
        // onDaySelected takes the tapped day and the previous selection, so selected follows the
        // last tap; it starts at today, where the diary opens.
        var selected = org.joda.time.LocalDate.now()
        // as the calendar reports a tap: the day and the one selected before
        fun select(daysAgo: Int) = org.joda.time.LocalDate.now().minusDays(daysAgo).let { main.diary().onDaySelected(it, selected); selected = it }
        // Ten days back is past the 4 editable days, so the record shows without any log button.
        select(10)
        waitUntil { main.shownTexts().containsAll(listOf("Intensity", "Severe")) }
        assertFalse(main.shownTexts().any { it.startsWith("Finish logging") || it.startsWith("Log ") })
        // Two days back is editable and its headache record is unfinished, so the day offers to
        // finish logging.
        select(2)
        waitUntil { main.shownTexts().containsAll(listOf("Intensity", "Finish logging your headache")) }
        // Six days back has no record and is not editable, so it shows neither records nor log
        // buttons.
        select(6)
        waitUntil { main.shownTexts().none { it == "Intensity" } }
        assertFalse(main.shownTexts().any { it.startsWith("Log ") })
        // an empty editable day beyond the two factor days offers treatments only; that opens a headache-free day
        select(3)
        // The logFactorsView is taken from the row holding "Log your treatments"; tapping it
        // stores migraine_day as false for that day before the tracker opens.
        waitUntil { main.window.decorView.findText("Log your treatments") != null }
        (main.window.decorView.findText("Log your treatments")!!.parent as View).findViewById<View>(R.id.logFactorsView).performClick()
        waitUntil { main.top() is QuestionTrackerFragment }
        assertEquals("false", stored(3)["migraine_day"])
    }

    /** Yesterday's headache still open: the diary asks whether it is over. "No" goes on to log today's headache. */
    @Test
    fun previousDayHeadacheAnsweredNoLogsTodaysHeadache() {
        val user = loggedIn()
        user.trackingAnswers[today.minusDays(1)] = headache(today.minusDays(1))
        val main = openMain(Drawer.Content.DAILY_DIARY)
        // The question appears because yesterday's headache has no end recorded.
        waitUntil { main.shownTexts().any { it.startsWith("Is the headache you had on the ") } }
        click(main, main.getString(R.string.diary_answer_no))
        waitUntil { main.top() is QuestionTrackerFragment }
        // Answering No writes to both days. Today records no unfinished previous day and a
        // headache, and yesterday records that its headache was not over.
        assertEquals("false", stored(0)["prev_day_incomplete"])
        assertEquals("false", stored(1)["symptoms.headache_over"])
        assertEquals("true", stored(0)["migraine_day"])
    }

    /** "Yes" asks when it stopped (yesterday's tab); the time is stored on yesterday and the question goes away. */
    @Test
    fun previousDayHeadacheAnsweredYesAsksWhenItStopped() {
        val user = loggedIn()
        user.trackingAnswers[today.minusDays(1)] = headache(today.minusDays(1))
        val main = openMain(Drawer.Content.DAILY_DIARY)
        waitUntil { main.shownTexts().any { it.startsWith("Is the headache you had on the ") } }
        click(main, main.getString(R.string.diary_answer_yes))
        waitUntil { main.shownTexts().contains("When did your headache stop?") }
        // rootView is the window's root, so the container is looked up over the whole window.
        val page = main.window.decorView.findText("When did your headache stop?")!!.rootView
        page.findViewById<View>(R.id.container).performClick()
        // Tapping the field opened a time picker; 10:00 is set and confirmed through its positive
        // button.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(10, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { main.shownTexts().contains("10:00") } // validated against yesterday's start and now
        main.window.decorView.findViewById<View>(R.id.arrowNextTappableView).performClick()
        waitUntil { main.shownTexts().contains("How are you today?") }
        assertEquals("true", stored(1)["symptoms.headache_over"])
        // The stop time is stored on yesterday, dated yesterday at 10:00.
        assertTrue(stored(1)["symptoms.headache_over.stoptime"]!!.contains("${today.minusDays(1)}T10:00"))
    }

    /** Leaving an unfinished headache log asks whether to delete it; "Delete" removes that day's answers. */
    @Test
    fun leavingAnUnfinishedHeadacheOffersToDeleteIt() {
        val user = loggedIn()
        user.trackingAnswers[today] = headache(today)
        val main = openMain(Drawer.Content.DAILY_DIARY)
        // Each call clears Robolectric's dialog record, so the dialog found afterwards is the one
        // the back button opened. It then opens the unfinished log and leaves it.
        fun leaveUnfinished(): Dialog {
            ShadowDialog.reset()
            click(main, "Finish logging your headache")
            waitUntil { main.top() is QuestionTrackerFragment }
            main.top()!!.requireView().findViewById<View>(R.id.backButton).performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            return ShadowDialog.getLatestDialog().also {
                assertEquals("Delete this headache?", it.findViewById<TextView>(R.id.dialogSimpleTitle).text.toString())
            }
        }
        leaveUnfinished().findViewById<View>(R.id.dialogSimpleLeftButton).performClick() // Cancel keeps it
        waitUntil { main.shownTexts().containsAll(listOf("Intensity", "Severe")) }
        // The record survives in Room after Cancel.
        assertEquals("3", stored(0)["symptoms.pain_peak_intensity"])
        // Delete removes every answer for today from Room, and the diary falls back to today's
        // empty page.
        leaveUnfinished().findViewById<View>(R.id.dialogSimpleRightButton).performClick()
        waitUntil { main.shownTexts().contains("How are you today?") }
        assertTrue(main.shownTexts().none { it == "Intensity" })
        assertTrue(stored(0).isEmpty())
    }
}
