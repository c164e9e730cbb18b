package com.caldaro.headache.individualmaps

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.loggedIn
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.openMain
import com.caldaro.headache.shownTexts
import com.caldaro.headache.profile.view.CouponFormActivity
import org.junit.After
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
        waitUntil { main.findViewById<ViewPager>(R.id.viewPager)?.adapter?.count == 5 }
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        return main
    }

    private fun MainActivity.gate() = findViewById<View>(R.id.premiumButtons)

    @Test
    fun freeUserSeesThePremiumGate() {
        val user = loggedIn()
        val main = openProtectorsMap()
        waitUntil { main.gate().visibility == View.VISIBLE }
        assertTrue(shownTexts(main).any { it.contains("being calculated") })  // the map stays blocked

        main.findViewById<View>(R.id.getPremiumButton).performClick()  // Play answers: not paid
        waitUntil { true }
        assertFalse(user.premium)
        assertTrue(user.purchases.isEmpty())
        assertEquals(View.VISIBLE, main.gate().visibility)

        main.findViewById<View>(R.id.redeemCouponCodeButton).performClick()
        nextStartedOf(CouponFormActivity::class.java)
    }

    @Test
    fun buyingFromTheGateTurnsPremiumOnAndTheMapsOpen() {
        val user = loggedIn()
        BillingClient.queuePurchaseForNextLaunch("headache", "play-token-2")
        val main = openProtectorsMap()
        waitUntil { main.gate().visibility == View.VISIBLE }
        main.findViewById<View>(R.id.getPremiumButton).performClick()
        waitUntil { user.premium }
        assertEquals("play-token-2", user.purchases.single()["token"])

        val again = openProtectorsMap()
        // premium now: no gate; with too few tracked days the map shows its progress
        waitUntil { again.gate().visibility != View.VISIBLE && shownTexts(again).any { it.contains("being calculated") } }
    }
}
