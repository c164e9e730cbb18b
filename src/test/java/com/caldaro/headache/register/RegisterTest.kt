/*
 * Walks the registration flow screen by screen against the in-memory backend: name, gender,
 * birthday, email, parent email for minors, password, coupon and review. It then checks the user
 * created, the mails sent and coupon redemption. Each step's activity is started by the previous
 * step's Next and created by startFrom. The helpers chain those steps so each test begins at the
 * step it examines. The birth year decides whether the email step leads to the password step or
 * the parent-email step.
 */
package com.caldaro.headache.register

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.account
import com.caldaro.headache.loggedIn
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireSectionActivity
import com.caldaro.headache.profile.view.CouponActiveActivity
import com.caldaro.headache.profile.view.CouponFormActivity
import com.caldaro.headache.register.view.*
import com.caldaro.headache.shownTexts
import com.caldaro.headache.welcome.view.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class RegisterTest : AppTest() {

    /**
     * Every helper that types or clicks ends with a waitUntil on true, so each action is followed
     * by the same wait before the next check.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { waitUntil { true } }
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { waitUntil { true } }
    private fun Activity.enabled(id: Int) = findViewById<View>(id).isEnabled
    private fun Activity.shows(id: Int) = waitUntil { getString(id) in shownTexts() }
    /**
     * Casts the next started screen to the expected step type, so reaching a different step fails
     * with ClassCastException.
     */
    private inline fun <reified T : Activity> next(): T = startFrom(nextStarted()) as T

    /** Name, gender and birthday (3 March [year]) steps; the email step that follows. */
    private fun toEmailStep(year: Int): RegisterEmailActivity {
        val name = start(RegisterNameActivity::class.java)
        name.type(R.id.et_first_name, "Ana")
        name.type(R.id.etLastName, "Lopez")
        name.click(R.id.bt_next)
        next<RegisterGenderActivity>().apply { click(R.id.genderFemaleLayout); click(R.id.bt_next) }
        val birthday = next<RegisterBirthdayActivity>()
        // The month spinner is zero-based, so index 2 is March, as the doc says.
        birthday.findViewById<Spinner>(R.id.sp_month).setSelection(2)
        birthday.type(R.id.etDay, "3")
        birthday.type(R.id.etYear, "$year")
        birthday.click(R.id.bt_next)
        // The declared return type makes next() cast to RegisterEmailActivity.
        return next()
    }

    private fun RegisterEmailActivity.enter(email: String): Activity {
        type(R.id.etEmail, email)
        type(R.id.etEmailConfirmation, email)
        click(R.id.bt_next)
        // Returned untyped because the step that follows depends on the age given earlier.
        return startFrom(nextStarted())
    }

    private fun RegisterPasswordActivity.toCoupon(): RegisterCouponActivity {
        type(R.id.etPassword, "secret123")
        click(R.id.bt_next)
        return next()
    }

    private fun RegisterReviewDataActivity.register() {
        waitUntil { "Ana Lopez" in shownTexts() }
        click(R.id.swAcceptTerms)
        // The terms must be accepted before Register is tapped.
        click(R.id.btRegister)
    }

    @Test
    fun adultRegistersThroughAllStepsToOnboarding() {
        val password = toEmailStep(1985).enter("ana@example.com") as RegisterPasswordActivity
        password.toCoupon().click(R.id.btSkip)
        val review = next<RegisterReviewDataActivity>()
        review.click(R.id.swAgreeNewsletter)
        review.register()
        assertEquals(OnboardingQuestionnaireSectionActivity::class.java.name, nextStarted().component!!.className)

        val user = backend.store.userByEmail("ana@example.com")!!
        assertEquals("secret123", user.password)
        // Only the fields this flow sets are compared, and the birthdate is stored as year, month
        // and day digits.
        assertEquals(mapOf("first_name" to "Ana", "last_name" to "Lopez", "gender" to "female", "birthdate" to "19850303"),
            user.profile.filterKeys { it in setOf("first_name", "last_name", "gender", "birthdate") })
        assertEquals(true, user.settings["consent.newsletter_subscription"])
        // Registering also logs the user in, since a token maps to the new user.
        assertTrue(backend.store.tokens.values.contains(user))
    }

    @Test
    fun minorGivesAParentEmailAndTheConsentRequestIsSent() {
        // Twelve years before this year makes the user a minor, so the email step leads to the
        // parent-email step.
        val parent = toEmailStep(LocalDate.now().year - 12).enter("teen@example.com") as RegisterParentEmailActivity
        parent.type(R.id.etParentEmail, "teen@example.com")
        parent.type(R.id.etParentEmailConfirmation, "teen@example.com")
        parent.click(R.id.bt_next)
        // A parent email equal to the user's own is refused with the unexpected-error message, and
        // the flow stays on this step.
        parent.shows(R.string.register_unexpected_error)
        parent.type(R.id.etParentEmail, "mum@example.com")
        parent.type(R.id.etParentEmailConfirmation, "mum@example.com")
        parent.click(R.id.bt_next)
        next<RegisterPasswordActivity>().toCoupon().click(R.id.btSkip)
        next<RegisterReviewDataActivity>().register()
        waitUntil { backend.store.mails.isNotEmpty() }
        // Only the parent gets a mail, asking for consent; nothing else is in the list.
        assertEquals(listOf("parental_consent" to "mum@example.com"), backend.store.mails)
        assertTrue(backend.store.userByEmail("teen@example.com")!!.parentalConsentNeeded)
    }

    @Test
    fun badInputIsRefusedAtEachStep() {
        val name = start(RegisterNameActivity::class.java)
        name.type(R.id.et_first_name, "Ana")
        assertFalse(name.enabled(R.id.bt_next))

        val birthday = start(RegisterBirthdayActivity::class.java)
        // Index 1 is February, so day 30 makes an invalid date.
        birthday.findViewById<Spinner>(R.id.sp_month).setSelection(1)
        birthday.type(R.id.etDay, "30")
        birthday.type(R.id.etYear, "1990")
        birthday.click(R.id.bt_next)
        birthday.shows(R.string.register_invalid_birthday_error)
        birthday.type(R.id.etDay, "10")
        // A date next year is in the future and is refused with its own message.
        birthday.type(R.id.etYear, "${LocalDate.now().year + 1}")
        birthday.click(R.id.bt_next)
        birthday.shows(R.string.register_futuristic_birthday_error)

        val email = toEmailStep(1985)
        email.type(R.id.etEmail, "ana@example")
        email.type(R.id.etEmailConfirmation, "ana@example")
        email.click(R.id.bt_next)
        // This address is judged invalid when Next is tapped, not by disabling the button.
        email.shows(R.string.register_invalid_email_error)
        // Valid but different addresses give the mismatch error instead.
        email.type(R.id.etEmailConfirmation, "other@example.com")
        email.type(R.id.etEmail, "ana@example.com")
        email.click(R.id.bt_next)
        email.shows(R.string.register_not_the_same_email_error)

        val password = email.enter("ana@example.com") as RegisterPasswordActivity
        password.type(R.id.etPassword, "abcdefg1")
        assertTrue(password.enabled(R.id.bt_next))
        // Eight characters with letters and a digit pass. The refused ones are too short, have no
        // digit or have no letter.
        for (weak in listOf("abc1", "abcdefgh", "12345678")) {
            password.type(R.id.etPassword, weak)
            assertFalse(weak, password.enabled(R.id.bt_next))
        }
    }

    @Test
    fun nextStaysOffUntilTheStepHasAValidAnswer() {
        val gender = start(RegisterGenderActivity::class.java)
        assertFalse(gender.enabled(R.id.bt_next))
        gender.click(R.id.genderFemaleLayout)
        assertTrue(gender.enabled(R.id.bt_next))

        val email = toEmailStep(1985)
        // text around an address makes no address
        email.type(R.id.etEmail, "Ana ana@example.com")
        email.type(R.id.etEmailConfirmation, "Ana ana@example.com")
        email.click(R.id.bt_next)
        email.shows(R.string.register_invalid_email_error)
        val password = email.enter("ana@example.com") as RegisterPasswordActivity
        password.type(R.id.etPassword, "puig")
        // A four-letter password keeps Next disabled.
        assertFalse(password.enabled(R.id.bt_next))
    }

    @Test
    fun anEmailAlreadyRegisteredSendsBackToTheEmailStep() {
        // An account created first makes the address already used.
        account()
        val password = toEmailStep(1985).enter("ana@example.com") as RegisterPasswordActivity
        password.toCoupon().click(R.id.btSkip)
        next<RegisterReviewDataActivity>().register()
        // The refusal comes only at registration and sends the flow back to the email step, and no
        // second user is created.
        next<RegisterEmailActivity>().shows(R.string.register_email_already_used_error)
        assertEquals(1, backend.store.users.size)
    }

    @Test
    fun aClinicCodeWithConsentIsRedeemedAtRegistration() {
        val coupon = (toEmailStep(1985).enter("ana@example.com") as RegisterPasswordActivity).toCoupon()
        coupon.type(R.id.etCoupon, "NOPE")
        coupon.click(R.id.btVerify)
        // An unknown code is refused on the coupon step itself.
        coupon.shows(R.string.register_invalid_coupon_verified_error)

        coupon.type(R.id.etCoupon, "CLINIC2024")
        coupon.click(R.id.btVerify)
        val redeem = next<RegisterRedeemCouponActivity>()
        // Data sharing with the clinician is accepted before redeeming.
        redeem.click(R.id.sw_accept_data_sharing)
        redeem.click(R.id.btRedeem)
        val review = next<RegisterReviewDataActivity>()
        // The review shows the redeemed code before registering.
        waitUntil { "CLINIC2024" in review.shownTexts() }
        review.register()
        // Consumes the screen that registration started; the checks below read the backend.
        nextStarted()

        val user = backend.store.userByEmail("ana@example.com")!!
        assertEquals("CLINIC2024", user.parentCoupon)
        assertTrue(user.premium)
        // The consent given while redeeming is saved as a user setting.
        assertEquals(true, user.settings["consent.share_data_with_clinician"])
    }

    @Test
    fun headacheCodeFromTheDrawerLinksTheParent() {
        val user = loggedIn()
        // Opened outside registration, from Welcome, for a logged-in user; a valid code leads to
        // the active-coupon screen.
        RegisterCouponActivity.open(start(WelcomeActivity::class.java), isRegistrationStep = false)
        val coupon = next<RegisterCouponActivity>()
        coupon.type(R.id.etCoupon, "PREMIUM30")
        coupon.click(R.id.btVerify)
        val active = next<CouponActiveActivity>()
        waitUntil { "Caldaro Partners" in active.shownTexts() }
        assertEquals("PREMIUM30", user.parentCoupon)
        assertTrue(user.premium)
    }

    @Test
    fun theMapsCouponFormRefusesAnUnknownCodeAndRedeemsAKnownOne() {
        val user = loggedIn()
        val form = start(CouponFormActivity::class.java)
        form.type(R.id.etCoupon, "NOPE")
        // Sharing is allowed before redeeming, so the refusal below comes from the code alone.
        form.click(R.id.swAllowSharing)
        form.click(R.id.btRedeem)
        form.shows(R.string.coupon_invalid_or_expired)
        form.type(R.id.etCoupon, "CLINIC2024")
        form.click(R.id.btRedeem)
        val active = next<CouponActiveActivity>()
        waitUntil { "Caldaro Headache Clinic" in active.shownTexts() }
        // The known code links the user to its parent coupon and grants premium.
        assertEquals("CLINIC2024", user.parentCoupon)
        assertTrue(user.premium)
    }
}
