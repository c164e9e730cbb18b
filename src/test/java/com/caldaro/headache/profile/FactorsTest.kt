/*
 * Tests the custom-factor and optional-factor screens reached from the main drawer. Each test
 * checks the effect on the in-memory backend user and on the daily questionnaire kept in Room.
 * Creating a factor stores it under a key made from its name and adds a daily question for it,
 * while blank or already used names are refused. Switching a module factor off is sent at once.
 * Once the edition screen's RESULT_OK is handed back to main, that factor's question is dropped.
 */
package com.caldaro.headache.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.AppTest
import com.caldaro.headache.loggedIn
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.rowShowing
import com.caldaro.headache.findRow
import com.caldaro.headache.openMain
import com.caldaro.headache.shownTexts
import com.caldaro.headache.R
import com.caldaro.headache.backend.Store
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.profile.view.customfactors.CreateCustomFactorActivity
import com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionActivity
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.instance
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
import java.util.concurrent.CompletableFuture

@Config(qualifiers = "h1600dp")
class FactorsTest : AppTest() {

    /** The app's stored daily question [id] (read off the main thread, as Room wants). */
    private fun dailyQuestion(id: String) =
        CompletableFuture.supplyAsync { app.kodein.instance<QuestionnaireStorage>()[Questionnaire.Type.Daily, id] }.get()

    /**
     * The add button is clicked only once it is visible, after the list has loaded. startFrom then
     * turns the intent the click started into the running creation screen.
     */
    private fun openCreation(): CreateCustomFactorActivity {
        val main = openMain(Drawer.Content.CUSTOM_FACTORS)
        waitUntil { main.findViewById<View>(R.id.addCustomFactorButton).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.addCustomFactorButton).performClick()
        return startFrom(nextStartedOf(CreateCustomFactorActivity::class.java)) as CreateCustomFactorActivity
    }

    /**
     * Types the name and taps the toolbar's right text, which submits the form.
     */
    private fun CreateCustomFactorActivity.save(name: String) {
        findViewById<EditText>(R.id.customFactorEditText).setText(name)
        findViewById<View>(R.id.rightText).performClick()
    }

    @Test
    fun createCustomFactorThenDisableIt() {
        val user = loggedIn()
        val create = openCreation()
        create.save("Loud music")
        waitUntil { create.isFinishing }
        // The key comes from the name, so "Loud music" is stored as "loud_music". "_created" is
        // dropped before comparing because the test does not fix its value.
        assertEquals(mapOf("name" to "Loud music", "disabled" to false), user.customFactors["loud_music"]!! - "_created")
        // Question ids are "factors.custom." followed by the key, and polling dailyQuestion waits
        // until the new question has been written to Room.
        waitUntil { dailyQuestion("factors.custom.loud_music") != null }

        val main = openMain(Drawer.Content.CUSTOM_FACTORS)
        val row = rowShowing(main, "Loud music")
        assertTrue(row.findViewById<CompoundButton>(R.id.enableSwitch).isChecked)
        row.findViewById<View>(R.id.clickableView).performClick()
        // One tap on the row flips the factor to disabled on the backend, and the switch then
        // follows.
        waitUntil { user.customFactors["loud_music"]!!["disabled"] == true }
        assertFalse(row.findViewById<CompoundButton>(R.id.enableSwitch).isChecked)
    }

    @Test
    fun emptyOrExistingNamesAreNotCreated() {
        val user = loggedIn()
        val create = openCreation()
        create.findViewById<EditText>(R.id.customFactorEditText).setText("  ")
        // A whitespace-only name counts as empty, so the save button turns disabled.
        waitUntil { !create.findViewById<View>(R.id.rightButton).isEnabled }

        create.save("stress")  // one of the factors of v1/factors/headache/
        // A name already used by a built-in factor is refused with a dialog. Its OK button
        // dismisses it so the next save can run.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()

        create.save("Loud music")
        waitUntil { create.isFinishing }
        val again = openCreation()
        // Surrounding spaces and letter case are ignored, so " loud MUSIC " matches the existing
        // "loud_music". The dialog shows again and only one key remains.
        again.save(" loud MUSIC ")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("loud_music"), user.customFactors.keys.toList())
    }

    @Test
    fun switchingModuleFactorOffIsSentAndTheTrackerStopsAskingIt() {
        val user = loggedIn()
        val main = openMain(Drawer.Content.OPTIONAL_FACTORS)
        rowShowing(main, "Lifestyle").performClick()
        // only ENABLED modules are listed: not the mandatory, unavailable or hidden ones
        assertTrue(listOf("Environment", "Vestibular symptoms", "Research").all { findRow(main, it) == null })
        // The intent is kept so the edition screen's result can be handed back to main below.
        val opened = nextStartedOf(CustomTrackerEditionActivity::class.java)
        val edition = startFrom(opened) as CustomTrackerEditionActivity
        rowShowing(edition, "Caffeine").findViewById<CompoundButton>(R.id.sw_enable_factor).isChecked = false
        waitUntil { user.moduleAnswers["lifestyle.caffeine"] == false }

        edition.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(edition).resultCode)
        // Robolectric does not pass results between activities, so the edition screen's RESULT_OK
        // is delivered to main by hand before the questionnaire is checked.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null)
        // Exercise appearing marks the rebuilt questionnaire. Only caffeine, which was switched
        // off, is missing, while noise stays.
        waitUntil { dailyQuestion("factors.exercise") != null }
        assertNull(dailyQuestion("factors.caffeine"))
        assertNotNull(dailyQuestion("factors.noise"))
    }
}
