/*
 * Drives the treatment screens through the app against the localhost backend, seeding treatments
 * and tracking answers straight into the logged-in user's store entry and reading the results back
 * from it. The tests cover creating a treatment through the wizard, editing, disabling and
 * deleting one, changing a preventative's frequency, the medication-overuse and summary tabs,
 * lists filtered by medication type, and when tutorials are shown. Activities the app starts are
 * taken off Robolectric's started-activity queue and then built by hand with startFrom, because
 * nothing launches them on its own here. A waitUntil whose condition is already true only drains
 * the main looper once, which these tests use after clicks.
 */
package com.caldaro.headache.treatment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.caldaro.headache.AppTest
import com.caldaro.headache.findText
import com.caldaro.headache.click
import com.caldaro.headache.openMain
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.loggedIn
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.shownTexts
import com.caldaro.headache.rowShowing
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.view.EditTreatmentsActivity
import com.caldaro.headache.treatment.view.create.CreateTreatmentActivity
import com.caldaro.headache.treatment.view.edit.EditTreatmentActivity
import com.caldaro.headache.welcome.view.SplashActivity
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import android.widget.ListView
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.caldaro.headache.treatment.view.edit.EditTreatmentFrequencyActivity
import java.time.LocalDate

@Config(qualifiers = "h1600dp")
class TreatmentTest : AppTest() {

    /**
     * A treatment entry shaped like the backend store's maps: an acute drug with no frequency or
     * start date, enabled unless asked.
     */
    private fun ibuprofen(disabled: Boolean = false) = mapOf("name" to "Ibuprofen", "type" to "acute",
        "form_dose" to "400 mg tablet", "frequency" to null, "start_date" to null, "disabled" to disabled, "mo_class" to "NSAID")

    @Test
    fun createsTreatmentThroughWizardAndListsIt() {
        val user = loggedIn()
        val main = openMain(Drawer.Content.TREATMENTS)
        waitUntil { main.shownTexts().contains(main.getString(R.string.treatments_page_title)) }
        // The first visit to the treatments page queues the tutorial, which must be taken off the
        // queue before the wizard's start.
        assertEquals(PagerDialogTutorialActivity::class.java.name, nextStarted().component!!.className) // first visit
        main.findViewById<View>(R.id.fab).performClick()
        val create = startFrom(nextStarted())
        val next = create.findViewById<View>(R.id.nextButton)
        // Next stays disabled until a treatment type is picked.
        assertFalse(next.isEnabled)
        click(create, create.getString(R.string.treatment_type_acute_title))
        assertTrue(next.isEnabled)
        next.performClick(); waitUntil { true }

        val name = create.findViewById<EditText>(R.id.createTreatmentNameEditText)
        // A name of only spaces counts as empty, so Next turns off again.
        name.setText("   ")
        waitUntil { true }
        assertFalse(next.isEnabled) // an empty name can't go on
        name.setText("ibu")
        click(create, "Ibuprofen") // suggested from the seeded drug names
        // Choosing a suggested drug makes the app fetch its packages; the backend log line shows
        // the request was answered.
        waitUntil { backend.store.log.any { it.startsWith("GET v1/drugs/Ibuprofen/packages 200") } }
        // The log line only shows that the backend answered. The pause and drain give the app time
        // to show the packages before Next is pressed.
        Thread.sleep(300); waitUntil { true }
        next.performClick()
        click(create, "600 mg tablet")
        next.performClick(); waitUntil { true }
        create.findViewById<View>(R.id.createTreatmentSummaryButton).performClick()
        waitUntil { create.isFinishing }

        // The wizard stored exactly one treatment, with the chosen package rather than the seeded
        // default dose.
        val stored = user.treatments.values.single()
        assertEquals("Ibuprofen", stored["name"])
        assertEquals("acute", stored["type"])
        assertEquals("600 mg tablet", stored["form_dose"])
        // A fresh main screen has to list the new treatment, loaded back from the backend.
        val list = openMain(Drawer.Content.TREATMENTS)
        waitUntil { list.window.decorView.findText("Ibuprofen") != null }
    }

    @Test
    fun editsDisablesAndDeletesTreatment() {
        val user = loggedIn()
        user.treatments["t1"] = ibuprofen()
        val main = openMain(Drawer.Content.TREATMENTS)
        waitUntil { main.window.decorView.findText("Ibuprofen") != null }
        main.findViewById<View>(R.id.editButton).performClick()
        // Takes started activities off the queue until the edit screen's intent appears, which
        // also discards any tutorial started before it.
        while (nextStarted().component!!.className != EditTreatmentActivity::class.java.name) Unit // past the tutorial
        val edit = startFrom(Intent(app, EditTreatmentActivity::class.java).putExtra("Treatment id", "t1"))
        waitUntil { edit.window.decorView.findText("Ibuprofen") != null }
        // The switch toggles the treatment to disabled, and saving writes that flag to the store.
        edit.findViewById<View>(R.id.switchButton).performClick()
        edit.findViewById<View>(R.id.editTreatmentSaveButton).performClick()
        waitUntil { edit.isFinishing }
        assertEquals(true, user.treatments["t1"]!!["disabled"])

        val again = startFrom(Intent(app, EditTreatmentActivity::class.java).putExtra("Treatment id", "t1"))
        again.findViewById<View>(R.id.recyclerView)
        waitUntil { again.findViewById<View>(R.id.deleteButton) != null }
        again.findViewById<View>(R.id.deleteButton).performClick(); waitUntil { true }
        // Deleting asks for confirmation in a dialog; the accept button is clicked inside the
        // latest dialog's window.
        click({ ShadowDialog.getLatestDialog().window!!.decorView }, again.getString(R.string.delete_treatment_accept_button))
        waitUntil { again.isFinishing }
        // After the confirmed delete, the store no longer has the entry.
        assertNull(user.treatments["t1"])
    }

    @Test
    fun medicationOveruseTabShowsBackendStatus() {
        val user = loggedIn()
        user.treatments["t1"] = ibuprofen()
        // Twenty consecutive days up to today, each a migraine day with one Ibuprofen intake, so
        // the overuse status should report 20 days.
        val today = LocalDate.now()
        (0 until 20L).forEach { user.trackingAnswers[today.minusDays(it)] =
            mapOf("migraine_day" to true, "factors.migraine_treatments.list" to mapOf("t1" to 1)) }
        val main = openMain(Drawer.Content.TREATMENTS)
        click(main, main.getString(R.string.mo_risk_page_title))
        // the latest segment, from overuse/status, with the Ibuprofen days in it
        waitUntil { main.shownTexts().containsAll(listOf("Overuse", "Ibuprofen", "20")) }
    }

    /**
     * A preventative treatment whose frequency is 24. The edit screen shows it as "Every 1 day",
     * so the value is in hours.
     */
    private val topiramate = mapOf("name" to "Topiramate", "type" to "preventative", "form_dose" to "50 mg tablet",
        "frequency" to 24, "start_date" to null, "disabled" to false, "mo_class" to null)

    @Test
    fun editsFrequencyOfPreventativeTreatment() {
        val user = loggedIn()
        user.treatments["t2"] = topiramate
        val edit = startFrom(Intent(app, EditTreatmentActivity::class.java).putExtra("Treatment id", "t2"))
        // Tapping the frequency row opens the frequency screen for a result, which is read off the
        // shadow's queue below.
        click(edit, "Every 1 day")
        val request = shadowOf(edit).nextStartedActivityForResult
        val frequency = startFrom(request.intent) as EditTreatmentFrequencyActivity
        val value = frequency.findViewById<EditText>(R.id.createTreatmentFrequencyEditText)
        val done = frequency.findViewById<View>(R.id.doneButton)
        // The stored 24 hours shows as 1 in the default day unit. Done stays disabled while the
        // value matches the stored one.
        waitUntil { value.text.toString() == "1" }
        assertFalse(done.isEnabled) // the stored frequency (every 1 day)
        // Each case names its own text in the failure message. 3 enables Done, 0 disables it, and
        // 3 again enables it.
        listOf("3" to true, "0" to false, "3" to true).forEach { (text, enabled) ->
            value.setText(text); waitUntil { true }
            assertEquals(text, enabled, done.isEnabled)
        }
        frequency.findViewById<View>(R.id.createTreatmentFrequencyFilterBtn).performClick()
        val units = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { units.findText("Weeks") != null }
        (units.findText("Weeks")!!.parent as View).findViewById<View>(R.id.optionButton).performClick()
        units.findViewById<View>(R.id.acceptButton).performClick(); waitUntil { true }
        done.performClick(); waitUntil { frequency.isFinishing }
        // Robolectric doesn't pass the frequency screen's result back to the edit screen, so it is
        // handed over here with the same request intent.
        shadowOf(edit).receiveResult(request.intent, shadowOf(frequency).resultCode, shadowOf(frequency).resultIntent)
        waitUntil { edit.window.decorView.findText("Every 3 weeks") != null }
        edit.findViewById<View>(R.id.editTreatmentSaveButton).performClick()
        waitUntil { edit.isFinishing }
        // Three weeks saved as hours: 3 × 168 = 504.
        assertEquals(3 * 168, user.treatments["t2"]!!["frequency"])
        assertTrue(backend.store.log.any { it.startsWith("PUT v1/medications/headache/t2 200") })
    }

    @Test
    fun listsTreatmentsOfOneTypeAsMedicationQuestionsOpenIt() {
        val user = loggedIn()
        user.treatments["t1"] = ibuprofen()
        user.treatments["t2"] = topiramate
        user.treatments["t3"] = mapOf("name" to "Omeprazole", "type" to "other", "form_dose" to null, "frequency" to null,
            "start_date" to null, "disabled" to false, "mo_class" to null)
        // A bare activity stands in as the caller that opens the filtered list.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get() // a medication question's screen
        EditTreatmentsActivity.open(host, MedicationType.Treatment)
        val list = startFrom(nextStarted())
        val row = rowShowing(list, "Topiramate", textId = R.id.medicationTextView)
        // The Treatment type lists both the acute and the preventative entry, the latter with its
        // frequency text, and leaves out the one typed "other".
        assertTrue(shownTexts(list).containsAll(listOf("Ibuprofen", "Every 1 day", list.getString(R.string.treatment_type_acute_title))))
        assertFalse(shownTexts(list).contains("Omeprazole"))
        row.findViewById<View>(R.id.editButton).performClick()
        // A row's edit button starts the edit screen with that row's treatment id.
        assertEquals("t2", nextStartedOf(EditTreatmentActivity::class.java).getStringExtra("Treatment id"))
        list.findViewById<View>(R.id.fab).performClick()
        // The list's add button starts the wizard carrying the list's medication type.
        assertEquals(MedicationType.Treatment, nextStartedOf(CreateTreatmentActivity::class.java).extras!!.get("CreateTreatmentType"))

        // The Other type lists only the "other" treatment.
        EditTreatmentsActivity.open(host, MedicationType.Other)
        val others = startFrom(nextStarted())
        rowShowing(others, "Omeprazole", textId = R.id.medicationTextView)
        assertFalse(shownTexts(others).contains("Ibuprofen"))
    }

    /** The Summary tab, chosen once the user is loaded (the tabs are rebuilt then, on the first one). */
    private fun openSummaryTab(): MainActivity = openMain(Drawer.Content.TREATMENTS).also { main ->
        waitUntil { main.window.decorView.findText(main.getString(R.string.mo_risk_page_title)) != null }
        // Clicking the summary title before the tabs are rebuilt would select a tab that then gets
        // replaced.
        click(main, main.getString(R.string.summary_page_title))
    }

    @Test
    fun summaryTabCountsDaysTakenInChosenPeriod() {
        val user = loggedIn()
        user.treatments["t1"] = ibuprofen()
        val today = LocalDate.now()
        // One intake today and one 40 days ago. Forty days back always falls before the current
        // month, so the default period counts 1.
        listOf(0L, 40L).forEach { user.trackingAnswers[today.minusDays(it)] =
            mapOf("migraine_day" to true, "factors.migraine_treatments.list" to mapOf("t1" to 1)) }
        val main = openSummaryTab()
        waitUntil { shownTexts(main).containsAll(listOf("Ibuprofen", "1 time")) } // this month: today only
        main.findViewById<View>(R.id.filterSummaryButton).performClick()
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        // Descends through first children of the popup's content until it reaches the list of
        // period options.
        val options = generateSequence(shadowOf(app).latestPopupWindow.contentView) { (it as? ViewGroup)?.getChildAt(0) }
            .filterIsInstance<ListView>().first()
        // Position 1 is the last three months, which also covers the day 40 days back, giving 2.
        options.performItemClick(null, 1, 1) // last three months
        waitUntil { shownTexts(main).contains("2 times") }
    }

    @Test
    fun tutorialsShowOnFirstVisitOnly() {
        loggedIn()
        // Drains every queued started activity and keeps the dialog types of the tutorial ones, so
        // each call sees only what was started since the previous drain.
        val tutorials = { generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == PagerDialogTutorialActivity::class.java.name }
            .map { it.extras!!.get("Dialog type") }.toSet() }
        // The first pass over both tabs shows both tutorials, and the second shows none.
        listOf(setOf(PagerDialogType.TREATMENTS_TUTORIAL, PagerDialogType.MO_TUTORIAL), emptySet()).forEach { expected ->
            val main = openMain(Drawer.Content.TREATMENTS)
            click(main, main.getString(R.string.mo_risk_page_title))
            waitUntil { main.findViewById<View>(R.id.mo_header_text)?.isShown == true } // the page drawn before the test ends
            assertEquals(expected, tutorials())
        }
    }

    @Test
    fun tutorialShowsAgainWhenRecreated() {
        loggedIn()
        openMain(Drawer.Content.TREATMENTS)
        // The tutorial activity, rebuilt from saved state as on a rotation, still shows the
        // treatments walkthrough title.
        val tutorial = recreate(startFrom(nextStartedOf(PagerDialogTutorialActivity::class.java)))
        assertTrue(shownTexts(tutorial).contains(tutorial.getString(R.string.walkthrough_treatments_title)))
    }

    @Test
    fun summaryTabWithoutIntakesThisMonth() {
        val user = loggedIn()
        // Moves the registration back 400 days; 86400 is the number of seconds in a day.
        user.created -= 400L * 86400 // the fallback asks for all history since registration
        user.treatments["t1"] = ibuprofen()
        var main = openSummaryTab()
        // With no intake ever recorded, the plain summary title shows and the period filter is
        // hidden.
        waitUntil { shownTexts(main).contains(main.getString(R.string.treatment_summary_title)) } // nothing ever taken
        assertFalse(main.findViewById<View>(R.id.filterSummaryButton).isShown)

        user.trackingAnswers[LocalDate.now().minusDays(40)] = mapOf("migraine_day" to true, "factors.migraine_treatments.list" to mapOf("t1" to 1))
        main = openSummaryTab()
        // An intake 40 days ago lies outside this month, so the empty-period title shows and the
        // list has no Ibuprofen row.
        waitUntil { shownTexts(main).contains(main.getString(R.string.treatment_summary_title_empty_period)) } // taken before this month
        assertNull(main.findViewById<View>(R.id.treatmentSummaryRecyclerView).findText("Ibuprofen"))
    }
}
