/*
 * Tests the main screen's drawer and the checks it runs on start: the user header, each entry's
 * destination, badges for premium and medication overuse, parental consent, updated terms, the
 * instructions PDF, and the once-only tips and what's-new message. Drawer rows are found by title
 * with findRow, clicked, and followed either to the tagged top fragment or to the next started
 * intent. Tip checks drain the application's started-activity queue through startedTips, so each
 * call sees only what started since the call before; the tip tests depend on that order.
 */
package com.caldaro.headache.main

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.diary.view.DiaryFragment
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.findRow
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.loggedIn
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.openMain
import com.caldaro.headache.personalreport.view.PersonalReportFragment
import com.caldaro.headache.profile.view.LegalNoticeActivity
import com.caldaro.headache.profile.view.ProfileActivity
import com.caldaro.headache.profile.view.ThirdPartyActivity
import com.caldaro.headache.profile.view.customfactors.CustomFactorsFragment
import com.caldaro.headache.profile.view.customtracker.CustomTrackerFragment
import com.caldaro.headache.register.view.RegisterCouponActivity
import com.caldaro.headache.register.view.RegisterParentEmailActivity
import com.caldaro.headache.shownTexts
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivity
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.upgrade.view.UpgradeActivity
import com.caldaro.headache.welcome.view.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.joda.time.DateTimeUtils
import java.io.File
import java.util.concurrent.TimeUnit
import java.time.LocalDate

class MainTest : AppTest() {

    @Test
    fun drawerShowsTheUserAndItsFreeState() {
        loggedIn()
        val main = start(MainActivity::class.java)
        // The header fills in after the user loads, and a free user's subscription line shows the
        // free text.
        waitUntil { main.findViewById<TextView>(R.id.fullNameTextView).text.toString() == "Ana Lopez" }
        assertEquals(main.getString(R.string.free_subscription), main.findViewById<TextView>(R.id.subscriptionTextView).text.toString())
    }

    /** The drawer row showing [title], clicked; then the main looper idles. */
    private fun MainActivity.tapDrawer(title: String) {
        var row: View? = null
        // findRow can return null while the list is still being built, so the row is captured
        // inside the wait and clicked afterwards.
        waitUntil { findRow(this, title, R.id.drawerList, R.id.menuTitle)?.also { row = it } != null }
        row!!.performClick()
        waitUntil { true }
    }

    /**
     * The main screen's current content fragment is looked up by this tag.
     */
    private fun MainActivity.topFragment(): Fragment? = supportFragmentManager.findFragmentByTag("Caldaro fragment")

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        loggedIn()
        val main = openMain(Drawer.Content.DAILY_DIARY)
        // Each title is tapped in turn and must put an instance of its fragment on top; the list
        // ends with Daily diary, so the diary is back on top afterwards.
        val fragments = listOf("Optional factors" to CustomTrackerFragment::class.java, "Custom factors" to CustomFactorsFragment::class.java,
            "Treatments" to TreatmentFragment::class.java, "Individual maps" to IndividualMapsFragment::class.java,
            "My data" to DigitalReportFragment::class.java, "Send personal report" to PersonalReportFragment::class.java,
            "Daily diary" to DiaryFragment::class.java)
        fragments.forEach { (title, fragment) ->
            main.tapDrawer(title)
            waitUntil { fragment.isInstance(main.topFragment()) }
        }
        // These entries start activities instead of swapping fragments, so they are checked
        // through the started intents.
        val screens = listOf("Headache code" to RegisterCouponActivity::class.java, "Go premium" to UpgradeActivity::class.java)
        screens.forEach { (title, screen) ->
            main.tapDrawer(title)
            nextStartedOf(screen)
        }
        main.findViewById<View>(R.id.avatarImageView).performClick()
        nextStartedOf(ProfileActivity::class.java)
        main.tapDrawer("Contact")
        // Contact starts an intent whose data is a mailto URI for the support address.
        assertEquals("mailto:" + main.getString(R.string.support_email_address), shadowOf(app).nextStartedActivity.dataString)
        // Company policies unfolds its four entries
        main.tapDrawer("Company policies")
        main.tapDrawer("Terms and conditions")
        // The terms and privacy entries start intents carrying their links as data instead of
        // opening an in-app screen.
        assertEquals(main.getString(R.string.terms_and_conditions_link), shadowOf(app).nextStartedActivity.dataString)
        main.tapDrawer("Privacy policy")
        assertEquals(main.getString(R.string.privacy_policy_link), shadowOf(app).nextStartedActivity.dataString)
        main.tapDrawer("Legal notice")
        nextStartedOf(LegalNoticeActivity::class.java)
        main.tapDrawer("Third-party libraries")
        nextStartedOf(ThirdPartyActivity::class.java)
    }

    /** A premium user gets no "Go premium"; overusing medication (status overuse_notification) badges Treatments. */
    @Test
    fun drawerFollowsPremiumAndOveruseStatus() {
        val user = loggedIn(premium = true)
        // One acute treatment, taken once on each of the 20 days ending today (0 until 20 includes
        // today), gives the intake history behind the Treatments badge.
        user.treatments["t1"] = mapOf("name" to "Ibuprofen", "type" to "acute", "form_dose" to "400 mg tablet", "frequency" to null,
            "start_date" to null, "disabled" to false, "mo_class" to "NSAID")
        (0 until 20L).forEach { user.trackingAnswers[LocalDate.now().minusDays(it)] =
            mapOf("migraine_day" to true, "factors.migraine_treatments.list" to mapOf("t1" to 1)) }
        val main = openMain(Drawer.Content.DAILY_DIARY)
        waitUntil { main.findViewById<TextView>(R.id.subscriptionTextView).text == main.getString(R.string.premium_subscription) }
        waitUntil { findRow(main, "Treatments", R.id.drawerList, R.id.menuTitle)
            ?.findViewById<View>(R.id.notificationView)?.visibility == View.VISIBLE }
        // Premium removes Go premium but keeps the Headache code entry.
        assertNull(findRow(main, "Go premium", R.id.drawerList, R.id.menuTitle))
        assertTrue(findRow(main, "Headache code", R.id.drawerList, R.id.menuTitle) != null)
    }

    /** A 403 on the status/profile (minor without consent) opens the consent dialog; "Ask my parent" goes to the parent's email. */
    @Test
    fun minorWithoutConsentGetsTheParentalConsentDialog() {
        val user = loggedIn()
        user.parentalConsentNeeded = true
        val main = start(MainActivity::class.java)
        val title = main.getString(R.string.dialog_parent_consent_title)
        // Waits for a showing dialog with the consent title and returns the last such dialog,
        // since ShadowDialog also keeps earlier ones in its list.
        fun consentDialog(): Dialog {
            waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.dialogSimpleTitle)?.text == title } }
            return ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.dialogSimpleTitle)?.text == title }
        }
        val dialog = consentDialog()
        assertEquals(main.getString(R.string.dialog_right_button_title), dialog.findViewById<TextView>(R.id.dialogSimpleRightButton).text.toString())
        dialog.findViewById<View>(R.id.dialogSimpleRightButton).performClick()
        nextStartedOf(RegisterParentEmailActivity::class.java)
        // Choosing to ask the parent opens the email form and finishes the main screen.
        assertTrue(main.isFinishing)
        // "Log out" (left) leaves for Welcome
        ShadowDialog.reset()
        val again = start(MainActivity::class.java)
        consentDialog().findViewById<View>(R.id.dialogSimpleLeftButton).performClick()
        nextStartedOf(WelcomeActivity::class.java)
        assertTrue(again.isFinishing)
    }

    /** A raised terms version opens the terms page (WebView on the link); accepting sends the version and returns. */
    @Test
    fun acceptingUpdatedTermsSendsTheVersion() {
        val user = loggedIn()
        // Raising the backend's terms version makes the main screen open the terms page on start.
        backend.store.tosVersion = 4
        openMain(Drawer.Content.DAILY_DIARY)
        val terms = startFrom(nextStartedOf(TermsAndConditionsActivity::class.java))
        assertEquals(terms.getString(R.string.terms_and_conditions_link), shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        val accept = terms.findViewById<View>(R.id.bt_accept_terms)
        // Accept stays disabled until the switch is toggled.
        assertFalse(accept.isEnabled)
        terms.findViewById<View>(R.id.sw_accept_terms).performClick()
        waitUntil { accept.isEnabled }
        accept.performClick()
        waitUntil { terms.isFinishing }
        // The setting comes back as a generic Number, so it is converted before being compared
        // with the version.
        assertEquals(4, (user.settings["consent.terms_and_conditions"] as Number).toInt())
        assertTrue(backend.store.log.any { it.startsWith("PUT v1/settings/headache/consent.terms_and_conditions") })
    }

    /** Legal notice shows the installed version; third-party licences list; Instructions hands the PDF to a reader. */
    @Test
    fun legalNoticeLicencesAndInstructions() {
        loggedIn()
        val legal = start(LegalNoticeActivity::class.java)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // Only the first two dot-separated parts of the version name are matched, e.g. 3.4.1 gives
        // 3.4.
        waitUntil { legal.findViewById<TextView>(R.id.tvVersion).text.contains(version.split(".").take(2).joinToString(".")) }
        val licences = start(ThirdPartyActivity::class.java)
        assertTrue(shownTexts(licences).any { it.contains("Glide", ignoreCase = true) })
        val main = openMain(Drawer.Content.DAILY_DIARY)
        main.tapDrawer(main.getString(R.string.instructions))
        // With no app able to view PDFs, tapping Instructions shows the no-reader message instead
        // of starting anything.
        waitUntil { main.shownTexts().contains(main.getString(R.string.no_pdf_reader)) }
        val pdf = FileProvider.getUriForFile(app, main.getString(R.string.file_provider_name), File(app.filesDir, main.getString(R.string.instructions)))
        // Registers a viewer for exactly this FileProvider URI and type, so the second tap
        // resolves and starts an ACTION_VIEW intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setDataAndType(pdf, "application/pdf"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.reader"; name = "PdfActivity" } })
        main.tapDrawer(main.getString(R.string.instructions))
        val view = shadowOf(app).nextStartedActivity
        assertEquals("application/pdf", view.type)
        assertEquals(main.getString(R.string.file_provider_name), view.data!!.authority)
        // The reader gets read access through the URI grant flag, and the PDF must have been
        // written to the files directory.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(pdf, view.data)
        assertTrue(File(app.filesDir, main.getString(R.string.instructions)).length() > 0)
    }

    /** The tip types that [MainActivity]'s screens start, in order, up to now (the queue is emptied). */
    private fun startedTips(): List<PagerDialogType> = generateSequence { shadowOf(app).nextStartedActivity }
        .filter { it.component?.className == PagerDialogTutorialActivity::class.java.name }
        .map { it.getParcelableExtra<PagerDialogType>("Dialog type")!! }.toList()

    /**
     * Tips show once each, then are marked shown: the day-one message on the diary, the day-three one (badge on
     * Custom factors) on the next start, the treatments tutorial on the first visit to Treatments.
     */
    @Test
    fun tipsShowOnceEach() {
        val user = loggedIn()
        // Moves the registration back by 2 × 86400 + 60 seconds, so two full days and a minute
        // have passed since registration.
        user.created -= 2 * 86400L + 60
        val main = openMain(Drawer.Content.DAILY_DIARY)
        waitUntil { PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE in startedTips() }
        // The tip screen is started directly with the same extra to check that the day-one type
        // renders text.
        val tip = start(PagerDialogTutorialActivity::class.java, Intent(app, PagerDialogTutorialActivity::class.java)
            .putExtra("Dialog type", PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE as android.os.Parcelable))
        assertTrue(shownTexts(tip).isNotEmpty())
        // The first visit to Treatments starts its tutorial.
        main.tapDrawer("Treatments")
        waitUntil { PagerDialogType.TREATMENTS_TUTORIAL in startedTips() }
        main.tapDrawer("Daily diary")
        // The next start of the main screen shows the day-three badge on Custom factors, and
        // tapping that row starts the message.
        val again = openMain(Drawer.Content.DAILY_DIARY)
        waitUntil { findRow(again, "Custom factors", R.id.drawerList, R.id.menuTitle)?.findViewById<View>(R.id.notificationView)?.visibility == View.VISIBLE }
        again.tapDrawer("Custom factors")
        waitUntil { PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE in startedTips() }
        // Revisiting Treatments and reopening the main screen must start no more tips, because
        // each one has been marked shown.
        again.tapDrawer("Treatments")
        again.tapDrawer("Daily diary")
        openMain(Drawer.Content.DAILY_DIARY)
        waitUntil { true }
        assertEquals(emptyList<PagerDialogType>(), startedTips())
    }

    /** What's new shows to users registered before the lite version, in the month after its release, once. */
    @Test
    fun whatsNewShowsOnceInTheMonthAfterTheLiteRelease() {
        val user = loggedIn()
        user.created = 1577836800 // 2020-01-01
        openMain(Drawer.Content.DAILY_DIARY) // today: none; the device learns the registration date
        waitUntil { true }
        assertFalse(PagerDialogType.WHATS_NEW in startedTips())
        // Fixes Joda-Time's clock five days after the given instant; the finally block restores
        // the system clock so later tests are unaffected.
        DateTimeUtils.setCurrentMillisFixed(1615548612000L + TimeUnit.DAYS.toMillis(5))
        try {
            openMain(Drawer.Content.DAILY_DIARY)
            waitUntil { PagerDialogType.WHATS_NEW in startedTips() }
            // A second start at the same fixed time must not show the message again.
            openMain(Drawer.Content.DAILY_DIARY)
            waitUntil { true }
            assertFalse(PagerDialogType.WHATS_NEW in startedTips())
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
