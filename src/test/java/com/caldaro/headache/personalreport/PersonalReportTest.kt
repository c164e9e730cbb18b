/*
 * Checks the personal-report screen opened from the main drawer against the localhost backend:
 * with a verified email it sends the report, with an unverified one it offers a verification link
 * instead, and a send the backend refuses shows an error. Each test logs a user in, opens the
 * screen and waits until the user's email is shown, so that the buttons' visibility is read only
 * after the account has loaded. The backend store's mail list is the proof of what was sent. It
 * holds pairs of a mail kind and an address.
 */
package com.caldaro.headache.personalreport

import android.view.View
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.loggedIn
import com.caldaro.headache.shownTexts
import com.caldaro.headache.openMain
import com.caldaro.headache.findText
import com.caldaro.headache.personalreport.view.PersonalReportSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonalReportTest : AppTest() {

    @Test
    fun verifiedEmailSendsReport() {
        val user = loggedIn()
        val main = openMain(Drawer.Content.PERSONAL_REPORT)
        val send = main.findViewById<View>(R.id.sendPersonalReportButton)
        // Until the email appears, the button visibility below would reflect the screen before
        // loading rather than the user's state.
        waitUntil { main.shownTexts().contains(user.email) }
        assertTrue(send.isShown)
        assertFalse(main.findViewById<View>(R.id.verifyEmailButton).isShown)
        send.performClick()
        waitUntil { main.shownTexts().contains(main.getString(R.string.personal_report_successfully_sent)) }
        // Exactly one mail, of the report kind, to the logged-in address; a second send or a
        // different kind would fail the equality.
        assertEquals(listOf("personal_report" to user.email), backend.store.mails)
    }

    @Test
    fun unverifiedEmailOffersActivationWithReport() {
        val user = loggedIn()
        // Set before the screen opens, so the first load already sees an unverified email and
        // shows the verify button instead of send.
        user.emailVerified = false
        val main = openMain(Drawer.Content.PERSONAL_REPORT)
        val verify = main.findViewById<View>(R.id.verifyEmailButton)
        waitUntil { main.shownTexts().contains(user.email) } // the current email, once loaded
        assertFalse(main.findViewById<View>(R.id.sendPersonalReportButton).isShown)
        assertTrue(verify.isShown)
        verify.performClick()
        waitUntil { main.shownTexts().contains(main.getString(R.string.verification_link_successfully_sent)) }
        // The verify button sends the combined activation-with-report mail, not a plain report.
        assertEquals(listOf("activation_with_report" to user.email), backend.store.mails)
        // rebuilt after a rotation, the screen keeps its message
        val success = recreate(main).supportFragmentManager.fragments.filterIsInstance<PersonalReportSuccessFragment>().single()
        assertNotNull(success.requireView().findText(main.getString(R.string.verification_link_successfully_sent)))
    }

    @Test
    fun refusedReportShowsError() {
        val user = loggedIn()
        val main = openMain(Drawer.Content.PERSONAL_REPORT)
        waitUntil { main.shownTexts().contains(user.email) }
        user.emailVerified = false // e.g. the email was changed elsewhere since the screen loaded: the backend refuses
        main.findViewById<View>(R.id.sendPersonalReportButton).performClick()
        waitUntil { main.shownTexts().contains(main.getString(R.string.send_personal_report_error)) }
        assertFalse(main.shownTexts().contains(main.getString(R.string.personal_report_successfully_sent)))
        // A refused request leaves the store without any mail, and the success text must not
        // appear beside the error.
        assertTrue(backend.store.mails.isEmpty())
    }
}
