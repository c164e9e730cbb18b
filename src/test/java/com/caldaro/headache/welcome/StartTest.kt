/*
 * Covers the start of the app from the splash and welcome screens. A minimum build set on the
 * backend routes the splash screen to the required-update screen. A first run goes through the
 * walkthrough, and later runs go straight to welcome. The welcome buttons open login,
 * registration, or the terms in a browser. Each started intent is taken off the queue and checked
 * by its class name or its action and data.
 */
package com.caldaro.headache.welcome

import android.content.Intent
import android.view.View
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.login.view.LoginActivity
import com.caldaro.headache.shownTexts
import com.caldaro.headache.register.view.RegisterNameActivity
import com.caldaro.headache.walkthrough.view.WalkthroughActivity
import com.caldaro.headache.welcome.view.RequiredUpdateActivity
import com.caldaro.headache.welcome.view.SplashActivity
import com.caldaro.headache.welcome.view.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun unsupportedBuildIsSentToRequiredUpdate() {
        // The backend reports a minimum build, and the test expects the splash screen to route to
        // the required update.
        backend.store.minimumBuild = 86
        start(SplashActivity::class.java)
        val next = nextStarted()
        assertEquals(RequiredUpdateActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun firstRunShowsWalkthroughOnceThenWelcome() {
        // With a fresh app state, the splash screen starts the walkthrough.
        start(SplashActivity::class.java)
        val walkthrough = nextStarted()
        assertEquals(WalkthroughActivity::class.java.name, walkthrough.component!!.className)

        // a rotation rebuilds the pages from their saved state
        val pages = recreate(startFrom(walkthrough))
        assertTrue(pages.shownTexts().contains(pages.getString(R.string.walkthrough_first_screen_title)))
        // Skipping the walkthrough leads to welcome.
        pages.findViewById<View>(R.id.skipButton).performClick()
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)

        // A second start skips the walkthrough, which shows it only once.
        start(SplashActivity::class.java)
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun welcomeOpensLoginRegisterAndTermsInBrowser() {
        val welcome = start(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.btLogin).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)

        // Each button is clicked on a freshly started welcome screen.
        start(WelcomeActivity::class.java).findViewById<View>(R.id.btRegister).performClick()
        assertEquals(RegisterNameActivity::class.java.name, nextStarted().component!!.className)

        start(WelcomeActivity::class.java).findViewById<View>(R.id.tvTermsAndConditions).performClick()
        val browser = nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The terms link opens as a view intent carrying the link string as its data.
        assertEquals(welcome.getString(R.string.terms_and_conditions_link), browser.dataString)
    }
}
