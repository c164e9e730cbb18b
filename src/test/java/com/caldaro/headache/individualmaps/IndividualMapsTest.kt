/*
 * Drives the individual maps screen through its premium gate, the suspected-triggers questionnaire
 * and the factor list pages, on a screen configured 1600dp tall. Each test logs in a user whose
 * state the backend fixture keeps, opens the main screen on the maps entry, waits for the
 * five-page pager and then acts on one page. Purchases are queued per test and cleared after each
 * one, so a purchase queued in one test never completes a later test's buy. Results are checked on
 * the user object, in the shown texts and in the backend's request log.
 */
package com.caldaro.headache.individualmaps

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.caldaro.headache.AppTest
import com.caldaro.headache.allViews
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.loggedIn
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.openMain
import com.caldaro.headache.shownTexts
import com.caldaro.headache.profile.view.CouponFormActivity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsFactorsActivity
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h1600dp")
class IndividualMapsTest : AppTest() {

    @After
    fun forgetPurchases() = BillingClient.resetForTests()

    /** The maps, opened from the drawer and turned to the protectors page. */
    private fun openProtectorsMap(): MainActivity {
        val main = openMain(Drawer.Content.MAPS)
        // Waits until the adapter reports all five pages before selecting page 1, the protectors
        // map, because the pages are filled only after the screen opens.
        waitUntil { main.findViewById<ViewPager>(R.id.viewPager)?.adapter?.count == 5 }
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        return main
    }

    /**
     * The container of the premium buttons; its visibility is how these tests tell whether the map
     * is gated.
     */
    private fun MainActivity.gate() = findViewById<View>(R.id.premiumButtons)

    @Test
    fun freeUserSeesThePremiumGate() {
        val user = loggedIn()
        val main = openProtectorsMap()
        waitUntil { main.gate().visibility == View.VISIBLE }
        assertTrue(shownTexts(main).any { it.contains("being calculated") })  // the map stays blocked

        main.findViewById<View>(R.id.getPremiumButton).performClick()  // Play answers: not paid
        waitUntil { true }
        // Nothing was queued with BillingClient, so the user stays free with no recorded purchase
        // and the gate remains visible.
        assertFalse(user.premium)
        assertTrue(user.purchases.isEmpty())
        assertEquals(View.VISIBLE, main.gate().visibility)

        // The coupon button is the other way past the gate, and it must start the coupon form.
        main.findViewById<View>(R.id.redeemCouponCodeButton).performClick()
        nextStartedOf(CouponFormActivity::class.java)
    }

    @Test
    fun buyingFromTheGateTurnsPremiumOnAndTheMapsOpen() {
        val user = loggedIn()
        // The queued purchase is what the next billing flow returns; its token must end up as the
        // user's only purchase.
        BillingClient.queuePurchaseForNextLaunch("headache", "play-token-2")
        val main = openProtectorsMap()
        waitUntil { main.gate().visibility == View.VISIBLE }
        main.findViewById<View>(R.id.getPremiumButton).performClick()
        waitUntil { user.premium }
        assertEquals("play-token-2", user.purchases.single()["token"])

        // A newly opened maps screen must read the user as premium and drop the gate.
        val again = openProtectorsMap()
        // premium now: no gate; with too few tracked days the map shows its progress
        waitUntil { again.gate().visibility != View.VISIBLE && shownTexts(again).any { it.contains("being calculated") } }
    }

    /**
     * The view of the most recently added questionnaire fragment, or null once none is attached,
     * which is how the test detects that the questionnaire closed.
     */
    private fun MainActivity.tracker() =
        supportFragmentManager.fragments.filterIsInstance<QuestionTrackerFragment>().lastOrNull()?.view

    /** Waits for the tracker's question [title], then clicks the view [pick] finds in it. */
    private fun MainActivity.answer(title: String, pick: (View) -> View) {
        // Matching the title first keeps the click from landing on the previous question's views
        // while the next question is still loading.
        waitUntil { tracker()?.findViewById<TextView>(R.id.titleView)?.text?.toString() == title }
        pick(tracker()!!).performClick()
        waitUntil { true }
    }

    /** The factors the maps' pages show (each factor's icon is described by its name), once their animations ran. */
    private fun MainActivity.factorsShown(): List<String> {
        // Advances the main looper by three seconds of virtual time so the icon animations finish
        // and isShown reflects their final state; icons without a description are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return window.decorView.allViews().filter { it.id == R.id.iconView && it.isShown }.mapNotNull { it.contentDescription?.toString() }
            .filter { it.isNotEmpty() }
    }

    @Test
    fun enteredSuspectedTriggersAreSentAndListedOnTheirPage() {
        val user = loggedIn()
        val main = openMain(Drawer.Content.MAPS)
        // Waits for the entry button, then clicks through the introductory dialog it opens before
        // the first question.
        waitUntil { main.findViewById<View>(R.id.enterSuspectedTriggersButton).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.enterSuspectedTriggersButton).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.continueButton).performClick()

        main.answer("Stress") { it.findViewById(R.id.yesButton) }
        main.answer("Alcohol") { it.findViewById(R.id.noButton) }
        main.answer("Caffeine") { it.findViewById(R.id.yesButton) }
        main.answer("Menstruation") { it.findViewById(R.id.noButton) }
        // 7 takes no second digit (max 10): the keypad accepts it at once, which finishes and sends the questionnaire
        main.answer("Certainty") { it.allViews().first { v -> v.id == R.id.numberView && (v as TextView).text == "7" }.parent as View }

        waitUntil { main.tracker() == null && main.factorsShown().isNotEmpty() }  // back on the maps
        // Yes/no answers come back as booleans and certainty as a number, so all values are
        // compared as strings.
        assertEquals(mapOf("suspected_triggers.stress" to "true", "suspected_triggers.alcohol" to "false",
            "suspected_triggers.caffeine" to "true", "suspected_triggers.menstruation" to "false",
            "suspected_triggers.certainty" to "7"), user.suspectedTriggerAnswers.mapValues { it.value.toString() })
        // Only the factors answered yes, in question order, are listed as suspected triggers, and
        // the entry button is then hidden.
        assertEquals(listOf("Stress", "Caffeine"), main.factorsShown())
        assertEquals(View.GONE, main.findViewById<View>(R.id.enterSuspectedTriggersButton).visibility)
        // All five answers go out in a single request, not one per question.
        assertEquals(1, backend.store.log.count { it.startsWith("PUT v1/answers/headache/suspected_triggers/") })
    }

    @Test
    fun noAssociationAndInsufficientDataPagesListTheirFactors() {
        val user = loggedIn(premium = true)
        // 14 tracked days: alcohol on 7 of them (3 with headache) and not on 7 (4 with headache): no association;
        // the factors never tracked have too little data.
        (1..14).forEach { i ->
            user.trackingAnswers[java.time.LocalDate.now().minusDays(i.toLong())] =
                mapOf("migraine_day" to (i % 2 == 0), "factors.alcohol" to (i <= 7))
        }
        val main = openMain(Drawer.Content.MAPS)
        waitUntil { main.findViewById<ViewPager>(R.id.viewPager)?.adapter?.count == 5 }
        // Selects a pager page, taps its information link, starts the factors list activity the
        // link fired and returns the factor names it shows.
        fun factorsListedFrom(page: Int, link: Int): List<String> {
            main.findViewById<ViewPager>(R.id.viewPager).currentItem = page
            waitUntil { main.findViewById<View>(link).isShown }
            main.findViewById<View>(link).performClick()
            val list = startFrom(nextStartedOf(IndividualMapsFactorsActivity::class.java))
            var names = emptyList<String>()
            // Each pass idles 50 ms before reading the rows so the list can finish loading; the
            // names from the last pass are returned.
            waitUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                names = list.window.decorView.allViews().filter { it.id == R.id.textViewFactor }.map { (it as TextView).text.toString() }
                names.isNotEmpty()
            }
            return names
        }
        // Alcohol, tracked on seven days, belongs on the no-association page; factors never
        // tracked belong on the insufficient-data page, which must not repeat Alcohol.
        assertEquals(listOf("Alcohol"), factorsListedFrom(3, R.id.noAssociationfactorsInformationText))
        val insufficient = factorsListedFrom(4, R.id.insufficientFactorsInformationText)
        assertTrue(insufficient.containsAll(listOf("Stress", "Water", "Menstruation")))
        assertFalse("Alcohol" in insufficient)
    }
}
