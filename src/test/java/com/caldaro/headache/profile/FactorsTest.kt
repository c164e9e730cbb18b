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

/** A registered user (terms accepted) whose session the app already holds. */
fun AppTest.loggedInUser(premium: Boolean = false): Store.User {
    val user = Store.User("eva@example.com", "secret123").also {
        it.profile.putAll(mapOf("first_name" to "Eva", "last_name" to "Ruiz", "gender" to "female",
            "birthdate" to "19850317", "language" to "en"))
        it.settings["consent.terms_and_conditions"] = backend.store.tosVersion
        it.premium = premium
        backend.store.users[it.email] = it
    }
    app.getSharedPreferences("Headache Shared Preferences", Context.MODE_PRIVATE).edit()
        .putString("Auth Token Key", backend.store.newToken(user)).putString("Email Key", user.email).commit()
    return user
}

/** The texts shown on [activity], after letting pending layout passes run. */
fun shownTexts(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return activity.shownTexts()
}

/** The row of [activity]'s list [listId] whose view [textId] shows [text], scrolling the list to it; null if none. */
fun findRow(activity: Activity, text: String, listId: Int = R.id.recyclerView, textId: Int = R.id.nameView): View? {
    val list = activity.findViewById<RecyclerView>(listId)
    for (position in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.findViewById<TextView>(textId)?.text == text }?.let { return it }
    }
    return null
}

fun AppTest.rowShowing(activity: Activity, text: String, listId: Int = R.id.recyclerView, textId: Int = R.id.nameView): View {
    var row: View? = null
    waitUntil { findRow(activity, text, listId, textId)?.also { row = it } != null }
    return row!!
}

/** The next start of [clazz] (waiting for it); other starts before it, such as tips, are passed over. */
fun AppTest.nextStartedOf(clazz: Class<out Activity>): Intent {
    var found: Intent? = null
    waitUntil {
        found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == clazz.name }
        found != null
    }
    return found!!
}

/** MainActivity opened on [content], as the drawer opens it. */
fun AppTest.openMain(content: Drawer.Content): MainActivity {
    MainActivity.open(app, content)
    return startFrom(nextStartedOf(MainActivity::class.java)) as MainActivity
}

@Config(qualifiers = "h1600dp")
class FactorsTest : AppTest() {

    /** The app's stored daily question [id] (read off the main thread, as Room wants). */
    private fun dailyQuestion(id: String) =
        CompletableFuture.supplyAsync { app.kodein.instance<QuestionnaireStorage>()[Questionnaire.Type.Daily, id] }.get()

    private fun openCreation(): CreateCustomFactorActivity {
        val main = openMain(Drawer.Content.CUSTOM_FACTORS)
        waitUntil { main.findViewById<View>(R.id.addCustomFactorButton).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.addCustomFactorButton).performClick()
        return startFrom(nextStartedOf(CreateCustomFactorActivity::class.java)) as CreateCustomFactorActivity
    }

    private fun CreateCustomFactorActivity.save(name: String) {
        findViewById<EditText>(R.id.customFactorEditText).setText(name)
        findViewById<View>(R.id.rightText).performClick()
    }

    @Test
    fun createCustomFactorThenDisableIt() {
        val user = loggedInUser()
        val create = openCreation()
        create.save("Loud music")
        waitUntil { create.isFinishing }
        assertEquals(mapOf("name" to "Loud music", "disabled" to false), user.customFactors["loud_music"]!! - "_created")
        waitUntil { dailyQuestion("factors.custom.loud_music") != null }

        val main = openMain(Drawer.Content.CUSTOM_FACTORS)
        val row = rowShowing(main, "Loud music")
        assertTrue(row.findViewById<CompoundButton>(R.id.enableSwitch).isChecked)
        row.findViewById<View>(R.id.clickableView).performClick()
        waitUntil { user.customFactors["loud_music"]!!["disabled"] == true }
        assertFalse(row.findViewById<CompoundButton>(R.id.enableSwitch).isChecked)
    }

    @Test
    fun emptyOrExistingNamesAreNotCreated() {
        val user = loggedInUser()
        val create = openCreation()
        create.findViewById<EditText>(R.id.customFactorEditText).setText("  ")
        waitUntil { !create.findViewById<View>(R.id.rightButton).isEnabled }

        create.save("stress")  // one of the factors of v1/factors/headache/
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()

        create.save("Loud music")
        waitUntil { create.isFinishing }
        val again = openCreation()
        again.save(" loud MUSIC ")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("loud_music"), user.customFactors.keys.toList())
    }

    @Test
    fun switchingModuleFactorOffIsSentAndTheTrackerStopsAskingIt() {
        val user = loggedInUser()
        val main = openMain(Drawer.Content.OPTIONAL_FACTORS)
        rowShowing(main, "Lifestyle").performClick()
        // only ENABLED modules are listed: not the mandatory, unavailable or hidden ones
        assertTrue(listOf("Environment", "Vestibular symptoms", "Research").all { findRow(main, it) == null })
        val opened = nextStartedOf(CustomTrackerEditionActivity::class.java)
        val edition = startFrom(opened) as CustomTrackerEditionActivity
        rowShowing(edition, "Caffeine").findViewById<CompoundButton>(R.id.sw_enable_factor).isChecked = false
        waitUntil { user.moduleAnswers["lifestyle.caffeine"] == false }

        edition.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(edition).resultCode)
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null)
        waitUntil { dailyQuestion("factors.exercise") != null }
        assertNull(dailyQuestion("factors.caffeine"))
        assertNotNull(dailyQuestion("factors.noise"))
    }
}
