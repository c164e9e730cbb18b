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
import com.caldaro.headache.treatment.view.create.CreateTreatmentActivity
import com.caldaro.headache.treatment.view.edit.EditTreatmentActivity
import com.caldaro.headache.welcome.view.SplashActivity
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class TreatmentTest : AppTest() {

    private fun ibuprofen(disabled: Boolean = false) = mapOf("name" to "Ibuprofen", "type" to "acute",
        "form_dose" to "400 mg tablet", "frequency" to null, "start_date" to null, "disabled" to disabled, "mo_class" to "NSAID")

    @Test
    fun createsTreatmentThroughWizardAndListsIt() {
        val user = loggedIn()
        val main = openMain(Drawer.Content.TREATMENTS)
        waitUntil { main.shownTexts().contains(main.getString(R.string.treatments_page_title)) }
        assertEquals(PagerDialogTutorialActivity::class.java.name, nextStarted().component!!.className) // first visit
        main.findViewById<View>(R.id.fab).performClick()
        val create = startFrom(nextStarted())
        val next = create.findViewById<View>(R.id.nextButton)
        assertFalse(next.isEnabled)
        click(create, create.getString(R.string.treatment_type_acute_title))
        assertTrue(next.isEnabled)
        next.performClick(); waitUntil { true }

        val name = create.findViewById<EditText>(R.id.createTreatmentNameEditText)
        name.setText("   ")
        waitUntil { true }
        assertFalse(next.isEnabled) // an empty name can't go on
        name.setText("ibu")
        click(create, "Ibuprofen") // suggested from the seeded drug names
        waitUntil { backend.store.log.any { it.startsWith("GET v1/drugs/Ibuprofen/packages 200") } }
        Thread.sleep(300); waitUntil { true }
        next.performClick()
        click(create, "600 mg tablet")
        next.performClick(); waitUntil { true }
        create.findViewById<View>(R.id.createTreatmentSummaryButton).performClick()
        waitUntil { create.isFinishing }

        val stored = user.treatments.values.single()
        assertEquals("Ibuprofen", stored["name"])
        assertEquals("acute", stored["type"])
        assertEquals("600 mg tablet", stored["form_dose"])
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
        while (nextStarted().component!!.className != EditTreatmentActivity::class.java.name) Unit // past the tutorial
        val edit = startFrom(Intent(app, EditTreatmentActivity::class.java).putExtra("Treatment id", "t1"))
        waitUntil { edit.window.decorView.findText("Ibuprofen") != null }
        edit.findViewById<View>(R.id.switchButton).performClick()
        edit.findViewById<View>(R.id.editTreatmentSaveButton).performClick()
        waitUntil { edit.isFinishing }
        assertEquals(true, user.treatments["t1"]!!["disabled"])

        val again = startFrom(Intent(app, EditTreatmentActivity::class.java).putExtra("Treatment id", "t1"))
        again.findViewById<View>(R.id.recyclerView)
        waitUntil { again.findViewById<View>(R.id.deleteButton) != null }
        again.findViewById<View>(R.id.deleteButton).performClick(); waitUntil { true }
        click({ ShadowDialog.getLatestDialog().window!!.decorView }, again.getString(R.string.delete_treatment_accept_button))
        waitUntil { again.isFinishing }
        assertNull(user.treatments["t1"])
    }

    @Test
    fun medicationOveruseTabShowsBackendStatus() {
        val user = loggedIn()
        user.treatments["t1"] = ibuprofen()
        val today = LocalDate.now()
        (0 until 20L).forEach { user.trackingAnswers[today.minusDays(it)] =
            mapOf("migraine_day" to true, "factors.migraine_treatments.list" to mapOf("t1" to 1)) }
        val main = openMain(Drawer.Content.TREATMENTS)
        click(main, main.getString(R.string.mo_risk_page_title))
        // the latest segment, from overuse/status, with the Ibuprofen days in it
        waitUntil { main.shownTexts().containsAll(listOf("Overuse", "Ibuprofen", "20")) }
    }
}
