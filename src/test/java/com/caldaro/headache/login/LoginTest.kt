/*
 * Tests the login screen against the backend fixture: where a successful login leads, how failures
 * and empty fields block it, password recovery, the parental-consent branch for minors, and logout
 * on a rejected token. A login fills the two fields and clicks the button. The outcome is read
 * from the next started intent, the backend's request log and mail list, and the auth token kept
 * in Preferences.
 */
package com.caldaro.headache.login

import android.view.View
import android.widget.EditText
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.account
import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.login.view.LoginActivity
import com.caldaro.headache.login.view.RecoverPasswordActivity
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireSectionActivity
import com.caldaro.headache.profile.view.ProfileActivity
import com.caldaro.headache.register.view.RegisterParentEmailActivity
import com.caldaro.headache.shownTexts
import com.caldaro.headache.welcome.view.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {

    /**
     * Returns the started login activity so a test can still inspect its errors or finishing state
     * after the click.
     */
    private fun logIn(email: String, password: String): LoginActivity = start(LoginActivity::class.java).apply {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<View>(R.id.btLogin).performClick()
    }

    /**
     * Fails with a NullPointerException if no activity was started or the started intent has no
     * component.
     */
    private fun nextScreen() = nextStarted().component!!.className

    /**
     * The stored auth token, or null once logged out; each read builds a new Preferences on the
     * application.
     */
    private val token get() = Preferences(app)["Auth Token Key"]

    @Test
    fun validAccountGoesToOnboardingOrMain() {
        // The default account is not onboarded, so its login goes to the questionnaire after a
        // status request answered 200.
        account()
        logIn("ana@example.com", "secret123")
        assertEquals(OnboardingQuestionnaireSectionActivity::class.java.name, nextScreen())
        assertTrue(backend.store.log.contains("GET v1/status/headache 200"))

        account("bea@example.com", "secret456", onboarded = true)
        logIn("bea@example.com", "secret456")
        assertEquals(MainActivity::class.java.name, nextScreen())
        // The stored token must belong to the second account, so the second login's token took the
        // place of the first.
        assertEquals("bea@example.com", backend.store.tokens[token]!!.email)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndEmptyFieldsKeepLoginOff() {
        account()
        val login = start(LoginActivity::class.java)
        // The button stays disabled while either field is empty: first with both empty, then with
        // only the password empty.
        assertFalse(login.findViewById<View>(R.id.btLogin).isEnabled)
        login.findViewById<EditText>(R.id.etEmail).setText("ana@example.com")
        assertFalse(login.findViewById<View>(R.id.btLogin).isEnabled)

        val wrong = logIn("ana@example.com", "wrong")
        waitUntil { "Wrong email or password" in wrong.shownTexts() }
        // A refused login starts nothing and stores no token.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertNull(token)
    }

    @Test
    fun forgotPasswordSendsTheResetLink() {
        account()
        start(LoginActivity::class.java).findViewById<View>(R.id.tv_forgot_password).performClick()
        val recover = startFrom(nextStarted())
        assertTrue(recover is RecoverPasswordActivity)

        recover.findViewById<EditText>(R.id.etEmail).setText("nobody@example.com")
        recover.findViewById<View>(R.id.btSend).performClick()
        // An email with no account shows the unknown-email error and keeps the screen open; a
        // known one then sends exactly one reset mail and closes it.
        waitUntil { recover.getString(R.string.recover_password_unknown_email_error) in recover.shownTexts() }
        assertFalse(recover.isFinishing)

        recover.findViewById<EditText>(R.id.etEmail).setText("ana@example.com")
        recover.findViewById<View>(R.id.btSend).performClick()
        waitUntil { recover.isFinishing }
        assertEquals(listOf("reset" to "ana@example.com"), backend.store.mails)
    }

    @Test
    fun minorAsksTheParentOrLogsOut() {
        // With consent flagged as needed for this minor, login stops at the consent dialog instead
        // of opening a screen.
        account(birthdate = "2012-05-01").parentalConsentNeeded = true
        val login = logIn("ana@example.com", "secret123")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The right button leads to the parent email form and finishes login; submitting the form
        // mails the consent request and returns to the welcome screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSimpleRightButton).performClick()
        val parent = startFrom(nextStarted()) as RegisterParentEmailActivity
        assertTrue(login.isFinishing)
        parent.findViewById<EditText>(R.id.etParentEmail).setText("mum@example.com")
        parent.findViewById<EditText>(R.id.etParentEmailConfirmation).setText("mum@example.com")
        parent.findViewById<View>(R.id.bt_next).performClick()
        assertEquals(WelcomeActivity::class.java.name, nextScreen())
        assertEquals(listOf("parental_consent" to "mum@example.com"), backend.store.mails)

        val declining = logIn("ana@example.com", "secret123")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The left button declines: the session is deleted on the backend and the local token
        // removed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSimpleLeftButton).performClick()
        waitUntil { declining.isFinishing }
        assertTrue(backend.store.log.contains("DELETE auth/json 200"))
        assertNull(token)
    }

    @Test
    fun rejectedTokenLogsOutToWelcome() {
        account(onboarded = true)
        // A token that no login in this test produced; the profile screen's request is refused,
        // which logs out to the welcome screen and clears it.
        Preferences(app)["Auth Token Key"] = "expired-token"
        ProfileActivity.open(start(WelcomeActivity::class.java))
        startFrom(nextStarted())
        assertEquals(WelcomeActivity::class.java.name, nextScreen())
        assertNull(token)
    }
}
