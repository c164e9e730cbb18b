/*
 * Runs the premium upgrade flow: the upgrade screen is opened from the main drawer, the price is
 * awaited, and the buy button is pressed with or without a purchase queued through BillingClient.
 * A queued purchase has to reach the backend as a token, make the user premium, and lead through
 * the upgraded screen back to main. Without one, nothing changes and the upgrade screen stays
 * open. Billing state is reset after each test.
 */
package com.caldaro.headache.upgrade

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.loggedIn
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.openMain
import com.caldaro.headache.rowShowing
import com.caldaro.headache.shownTexts
import com.caldaro.headache.upgrade.view.AccountUpgradedActivity
import com.caldaro.headache.upgrade.view.UpgradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h1600dp")
class UpgradeTest : AppTest() {

    /**
     * Runs after every test, so that the billing state a test sets up through BillingClient does
     * not carry over to the next test.
     */
    @After
    fun forgetPurchases() = BillingClient.resetForTests()

    /** UpgradeActivity, opened from the drawer's "Go premium", once Play has told the price. */
    private fun openUpgrade(): UpgradeActivity {
        // Opens main and then its drawer, whose "Go premium" row starts the upgrade screen.
        val main = openMain(Drawer.Content.OPTIONAL_FACTORS)
        main.openDrawer(Gravity.START)
        rowShowing(main, "Go premium", R.id.drawerList, R.id.menuTitle).performClick()
        val upgrade = startFrom(nextStartedOf(UpgradeActivity::class.java)) as UpgradeActivity
        // The buy button stays hidden until the price is known. The label must then carry the
        // price 3.99.
        waitUntil { upgrade.findViewById<View>(R.id.getPremiumNowButton).visibility == View.VISIBLE }
        assertTrue(upgrade.findViewById<TextView>(R.id.getPremiumNowButton).text.contains("3.99"))
        return upgrade
    }

    @Test
    fun buyingPremiumSendsTheTokenAndLeadsBackToMain() {
        val user = loggedIn()
        // Queues a purchase with product "headache" and token "play-token-1" for the next billing
        // launch.
        BillingClient.queuePurchaseForNextLaunch("headache", "play-token-1")
        openUpgrade().findViewById<View>(R.id.getPremiumNowButton).performClick()

        // The upgraded screen starting means the purchase went through. By then the token is
        // stored and the user is premium.
        val upgraded = nextStartedOf(AccountUpgradedActivity::class.java)
        assertEquals("play-token-1", user.purchases.single()["token"])
        assertTrue(user.premium)
        startFrom(upgraded).findViewById<View>(R.id.acceptButton).performClick()
        nextStartedOf(MainActivity::class.java)
    }

    @Test
    fun pagesShowAgainWhenRecreated() {
        loggedIn()
        // The upgrade screen, rebuilt as on a rotation, still shows its title.
        val upgrade = recreate(openUpgrade())
        assertTrue(upgrade.shownTexts().contains(upgrade.getString(R.string.premium_title)))
    }

    @Test
    fun unpaidUserStaysFree() {
        val user = loggedIn()
        val upgrade = openUpgrade()
        // With no purchase queued, pressing buy completes nothing.
        upgrade.findViewById<View>(R.id.getPremiumNowButton).performClick()
        waitUntil { true }
        // Drains all started activities; none of them may be the upgraded screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == AccountUpgradedActivity::class.java.name })
        assertTrue(user.purchases.isEmpty())
        assertFalse(user.premium)
        assertFalse(upgrade.isFinishing)
    }
}
