/*
 * Runs the daily tracker from the diary through every kind of question against the in-memory
 * backend, then checks what it sends, stores in Room and shows. Joda's clock is fixed at noon
 * today for each test, so limits such as "no time after now" give the same result whatever the
 * real time. Each question is a QuestionTrackerFragment. answer waits for a question by title,
 * applies an answer and taps Next if it is still shown. Other helpers fill time pickers, keypads,
 * food lists, medication reviews and the weather location. Geocoding and the fused location client
 * are replaced, so place names and coordinates come from the test.
 */
package com.caldaro.headache.tracker

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caldaro.headache.AppTest
import com.caldaro.headache.storedAnswers
import com.caldaro.headache.R
import com.caldaro.headache.click
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.TrackingAlert
import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.caldaro.headache.diary.view.DiaryFragment
import com.caldaro.headache.findRow
import com.caldaro.headache.findText
import com.caldaro.headache.loggedIn
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.shownTexts
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.tracker.view.TrackerQuestionConfirmationActivity
import com.caldaro.headache.tracker.view.location.LocationPickerActivity
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.caldaro.headache.welcome.view.SplashActivity
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/**
 * A tall screen keeps the question's options and the diary's rows laid out.
 */
@Config(qualifiers = "h1600dp")
class TrackerTest : AppTest() {

    /** The app's clock (Joda) at noon today: the time questions' limits no longer depend on when the test runs. */
    @Before fun fixClock() = DateTimeUtils.setCurrentMillisFixed(LocalDate.now().toDateTime(LocalTime(12, 0)).millis)
    /**
     * Restores the system clock so later tests see real time.
     */
    @After fun freeClock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * A java.time date, used as the key of the backend's per-day maps, whereas stored() takes
     * Joda's date for Room.
     */
    private val today get() = java.time.LocalDate.now()

    /** A logged-in user with one headache treatment and one other medication, the app opened on the diary. */
    private fun openDiary(): FragmentActivity {
        // Both treatments are added before the app starts, so the medication questions list them:
        // t1 as an acute NSAID and t2 as another medication.
        val user = loggedIn()
        user.treatments["t1"] = mapOf("name" to "Ibuprofen", "type" to "acute", "form_dose" to "400 mg tablet",
            "frequency" to null, "start_date" to null, "disabled" to false, "mo_class" to "NSAID")
        user.treatments["t2"] = mapOf("name" to "Vitamin D", "type" to "other", "form_dose" to "1 tablet",
            "frequency" to null, "start_date" to null, "disabled" to false, "mo_class" to null)
        start(SplashActivity::class.java)
        // For a logged-in user the splash screen moves on to the main screen, and the diary is
        // ready once the log-headache button exists.
        val main = startFrom(nextStarted()) as FragmentActivity
        waitUntil { main.findViewById<View>(R.id.logHeadacheView) != null }
        return main
    }

    /**
     * The last QuestionTrackerFragment added is the one showing; this is null before any question
     * opens.
     */
    private fun FragmentActivity.question() =
        supportFragmentManager.fragments.filterIsInstance<QuestionTrackerFragment>().lastOrNull()?.view

    private fun FragmentActivity.title() = question()?.findViewById<TextView>(R.id.titleView)?.text?.toString()

    /** Waits for question [title] with its options built, answers it with [answer], then goes on (Next if shown) to another question or screen. */
    private fun FragmentActivity.answer(title: String, answer: FragmentActivity.(View) -> Unit) {
        // Options are built after the title appears, so waiting on both avoids answering an empty
        // question.
        waitUntil { title() == title && question()!!.findViewById<ViewGroup>(R.id.questionOptionsRootView).childCount > 0 }
        val shown = question()!!
        answer(shown)
        // The always-true wait lets the answer's effects settle before Next is looked up.
        waitUntil { true }
        val next = question()!!.findViewById<View>(R.id.nextQuestionButton)
        // Some answers move on by themselves or hide Next, so Next is tapped only when the same
        // title is still there and the button shows.
        if (title() == title && next.isShown) next.performClick()
        waitUntil { title() != title || question() !== shown } // a question may reopen under the same title (Weather)
    }

    /**
     * Taps the option showing the text inside the current question, which is looked up again at
     * tap time.
     */
    private fun FragmentActivity.tap(text: String) = click({ question()!! }, text)

    /** The keypad key showing [digit]. */
    private fun FragmentActivity.key(digit: String) = question()!!.findText(digit)!!.parent as View

    /** Picks [hour]:[minute] in the time question's picker, then waits for [shown] (the time, once validated). */
    private fun FragmentActivity.pickTime(hour: Int, minute: Int, shown: String = "%02d:%02d".format(hour, minute)) {
        // Tapping the container opens the TimePickerDialog, and its positive button submits the
        // picked time.
        question()!!.findViewById<View>(R.id.container).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The whole window is searched, so a validation message shown outside the question also
        // matches. The default pads both parts, so 8 and 5 give "08:05".
        waitUntil { window.decorView.findText(shown) != null }
    }

    private fun FragmentActivity.addFood(food: String) = question()!!.findViewById<EditText>(R.id.editText).run {
        // The Done action adds the typed food as one list entry per call.
        setText(food); onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** Takes one dose of the listed medication, reviews it and accepts it on TrackerQuestionConfirmationActivity. */
    private fun FragmentActivity.takeMedication() {
        // One tap on the more-dose button records a single dose of the listed medication.
        question()!!.findViewById<View>(R.id.moreDoseTreatmentButton).performClick()
        waitUntil { true }
        question()!!.findViewById<View>(R.id.trackerReviewButton).performClick()
        val request = nextStartedOf(TrackerQuestionConfirmationActivity::class.java)
        val confirmation = startFrom(request)
        confirmation.findViewById<View>(R.id.acceptButton).performClick()
        waitUntil { confirmation.isFinishing }
        // Robolectric does not deliver results between activities, so the confirmation's result
        // code and intent are passed back to this screen by hand.
        shadowOf(this).receiveResult(request, shadowOf(confirmation).resultCode, shadowOf(confirmation).resultIntent)
    }

    /** The app's Geocoder (Robolectric's shadow) names any place [locality], [country]. */
    private fun FragmentActivity.geocodeAs(locality: String, country: String) {
        // Reads a private field by its name, so renaming the field makes getDeclaredField throw
        // NoSuchFieldException.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val kodein = (this as com.github.salomonbrys.kodein.android.KodeinAppCompatActivity).injector.kodein().value
        // The Geocoder sits inside GetAddress's addressProvider, which is reached through the
        // activity's Kodein injector.
        val geocoder = field(field(kodein.instance<GetAddress>(), "addressProvider"), "geocoder")
        // The shadow answers this one address, in the UK locale, for any coordinates.
        shadowOf(geocoder as android.location.Geocoder).setFromLocation(listOf(android.location.Address(java.util.Locale.UK).apply {
            this.locality = locality; countryName = country }))
    }

    /** Picks [place] on LocationPickerActivity through the Places autocomplete and accepts it. */
    private fun FragmentActivity.pickLocation(place: Place) {
        val request = nextStartedOf(LocationPickerActivity::class.java)
        val picker = startFrom(request)
        picker.findViewById<View>(R.id.autocompleteTextView).performClick()
        val autocomplete = shadowOf(picker).nextStartedActivityForResult
        // The Places autocomplete screen never runs: its result, carrying the place, is handed
        // straight to the picker.
        shadowOf(picker).receiveResult(autocomplete.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE, place))
        // Accept becomes enabled once the picked place has been taken in.
        waitUntil { picker.findViewById<View>(R.id.acceptButton).isEnabled }
        picker.findViewById<View>(R.id.acceptButton).performClick()
        waitUntil { picker.isFinishing }
        shadowOf(this).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // back on MainActivity, as its resume runs the step onActivityResult deferred to onResumeFragments
        FragmentActivity::class.java.getDeclaredMethod("onResumeFragments").apply { isAccessible = true }.invoke(this)
    }

    /** A day without headache with every factor and the weather answered, as the backend keeps it. */
    private fun factorsDay() = mapOf("migraine_day" to false, "factors.stress" to "high",
        "factors.bed_time" to "${today.minusDays(1)}T22:30:00Z", "factors.wake_up_time" to "${today}T07:00:00Z",
        "factors.sleep_duration" to 8.5, "factors.water" to 2, "factors.alcohol" to false, "factors.menstruation" to false,
        "factors.foods" to listOf("Cheese"), "factors.notes" to "-", "factors.migraine_treatments.list" to mapOf<String, Int>(),
        "factors.other_treatments.list" to mapOf<String, Int>(), "factors.caffeine" to false, "factors.exercise" to false,
        "factors.noise" to false, "weather_observations.temperature" to 20.0)

    private fun stored() = storedAnswers(LocalDate.now())

    /**
     * Every kind of question the day holds, with a manually picked weather location, from "log headache" to the end;
     * the day goes out with PUT tracking/{day}, stays in Room, and its overuse alert reaches the app.
     */
    @Test
    fun headacheDayWalkedToTheEndIsSentStoredAndShown() {
        val main = openDiary()
        val user = backend.store.users.values.single()
        // Days 2 to 15 back give 14 days with one dose of t1.
        for (daysAgo in 2L..15L) user.trackingAnswers[today.minusDays(daysAgo)] = // 14 days with an NSAID: today's makes 15
            mapOf("migraine_day" to false, "factors.migraine_treatments.list" to mapOf("t1" to 1))
        main.findViewById<View>(R.id.logHeadacheView).performClick()
        // With the clock fixed at noon, 08:05 lies before now and is accepted.
        main.answer("Start") { pickTime(8, 5) }
        main.answer("Intensity") { tap("Severe") }
        // Location takes several choices, so both are tapped before Next.
        main.answer("Location") { tap("Left side"); tap("Neck") }
        main.answer("Nausea") { tap("Yes") }
        main.answer("Activities") { tap("Half of it") }
        main.answer("Headache over") { tap("No") }
        main.answer("Stress") { tap("A lot") }
        main.answer("Bed time") { pickTime(22, 30) }
        main.answer("Wake-up time") { pickTime(7, 0) }
        main.answer("Sleep") { waitUntil { it.findText("08h 30m") != null } } // worked out by its ui_action (JavaScript)
        // Keypad digits are tapped one by one, so "1" then "2" gives 12.
        main.answer("Water") { tap("1"); tap("2") }
        main.answer("Alcohol") { tap("No") }
        main.answer("Menstruation") { tap("No") }
        main.answer("Foods") { addFood("Cheese"); addFood("Chocolate") }
        main.answer("Notes") { it.findViewById<EditText>(R.id.inputStringView).setText("Long day") }
        // Each medication question takes one dose, reviewed and confirmed on its own screen.
        main.answer("Headache medication") { takeMedication() }
        main.answer("Other medication") { takeMedication() }
        for (factor in listOf("Caffeine", "Exercise", "Noise")) main.answer(factor) { tap("No") }
        // Set before the weather question runs, so the place name comes from the address set by
        // geocodeAs.
        main.geocodeAs("Madrid", "Spain")
        // The first Weather screen offers the location choice. Picking a place manually returns to
        // a second Weather screen under the same title.
        main.answer("Weather") { tap("Enter the location manually"); pickLocation(Place("p1", "Madrid", LatLng(40.4, -3.7), "Madrid, Spain")) }
        var temperature = ""
        main.answer("Weather") { // now with the place's weather from GET weather/{date}/{lat}/{lon}
            waitUntil { it.findViewById<TextView>(R.id.answerView).text.trim() == "Madrid" }
            // The shown temperature is kept to compare with the value that was sent.
            temperature = (it.findText("Temperature")!!.parent as View).findViewById<TextView>(R.id.answerTextView).text.toString()
        }

        // The diary fragment back under its tag marks the end of the walk.
        waitUntil { main.supportFragmentManager.findFragmentByTag("Caldaro fragment") is DiaryFragment }
        waitUntil { main.shownTexts().containsAll(listOf("Stress", "A lot", "Sleep", "08:30h")) } // the day's records
        val sent = user.trackingAnswers[today]!!
        assertEquals(listOf("left", "neck"), sent["symptoms.location"])
        assertEquals(listOf("Cheese", "Chocolate"), sent["factors.foods"])
        // Bed at 22:30 and waking at 07:00 span 8 h 30 min, sent as 8.5 hours.
        assertEquals(8.5, sent["factors.sleep_duration"])
        // The value is read as any Number and compared as an Int, as with the medication counts
        // below.
        assertEquals(12, (sent["factors.water"] as Number).toInt())
        assertEquals(mapOf("t1" to 1), sent["factors.migraine_treatments.list"].let { m -> (m as Map<*, *>).mapValues { (it.value as Number).toInt() } })
        // The screen shows the sent temperature followed by " °C".
        assertEquals(temperature, "${sent["weather_observations.temperature"]} °C")
        assertTrue(sent.containsKey("meta.completed_time"))
        // Room keeps list answers as JSON text.
        assertEquals("""["Cheese","Chocolate"]""", stored()["factors.foods"])
        // The "Severe" intensity is stored as "3".
        assertEquals("3", stored()["symptoms.pain_peak_intensity"])
        // The picked place's coordinates are saved as today's location.
        assertEquals(Coordinates(40.4, -3.7), app.kodein.instance<CurrentUserStorage>().getLocation(LocalDate.now()))
        assertEquals(TrackingAlert.MedicationOveruse, app.kodein.instance<TrackingAlertsNotificationCenter>().liveData.value)
    }

    /** A time after now is refused and said (AnswerValidator on ui_max_value); Back returns to the previous question. */
    @Test
    fun outOfRangeTimeIsRefusedAndBackReturnsToThePreviousQuestion() {
        val main = openDiary()
        main.findViewById<View>(R.id.logHeadacheView).performClick()
        main.answer("Start") {
            // With the clock at noon, 23:59 is after now. It is refused with the message, the
            // shown time resets to 00:00 and Next stays hidden until a valid time is picked.
            pickTime(23, 59, shown = "The time can't be later than 12:00.")
            assertEquals("00:00", it.findViewById<TextView>(R.id.timeView).text.toString())
            assertEquals(View.GONE, it.findViewById<View>(R.id.nextQuestionButton).visibility)
            pickTime(8, 5)
        }
        // Back from Intensity reopens Start with its earlier answer kept.
        main.answer("Intensity") { it.findViewById<View>(R.id.backButton).performClick() }
        waitUntil { main.title() == "Start" && main.question()!!.findText("08:05") != null }
    }

    /** "Log factors" answers migraine_day false, and the symptoms section's filter (TODAY['migraine_day'] == true) hides it. */
    @Test
    fun filterSkipsTheSymptomsOnADayWithoutHeadache() {
        val main = openDiary()
        main.findViewById<View>(R.id.logFactorsView).performClick()
        // The first question to show is Stress, so the symptom questions are skipped.
        waitUntil { !main.title().isNullOrEmpty() }
        assertEquals("Stress", main.title())
        // Room stores every answer as a string.
        assertEquals("false", stored()["migraine_day"])
    }

    /**
     * "Yes" to a question with subquestions lists them; each opens and returns to the list (the keypad refuses digits
     * past max_value), then Next goes on to the next sibling of the parent.
     */
    @Test
    fun subquestionsAreAnsweredFromTheirParentAndTheWalkGoesOn() {
        val main = openDiary()
        main.findViewById<View>(R.id.logFactorsView).performClick()
        main.answer("Stress") { tap("A lot") }
        main.answer("Bed time") { pickTime(22, 30) }
        main.answer("Wake-up time") { pickTime(7, 0) }
        // Sleep is computed from the two times, so nothing is entered.
        main.answer("Sleep") { }
        main.answer("Water") { tap("1"); tap("2") }
        waitUntil { main.title() == "Alcohol" && main.question()!!.findText("Yes") != null }
        main.tap("Yes") // reopens listing its subquestions
        main.tap("Drinks")
        main.answer("Drinks") {
            tap("1")
            waitUntil { !key("6").isEnabled } // 16 > max_value 15
            // 1 then 5 gives 15, exactly max_value, so that key stays enabled.
            assertTrue(key("5").isEnabled)
            tap("5")
        }
        main.tap("Kind")
        main.answer("Kind") { tap("Wine") }
        // Back on Alcohol, the list shows each subquestion's answer.
        main.answer("Alcohol") { waitUntil { it.findText("15 drinks") != null && it.findText("Wine") != null } }
        // Next from Alcohol goes on to the parent's next sibling.
        waitUntil { main.title() == "Menstruation" }
        assertEquals("15", stored()["factors.alcohol.drinks"])
        assertEquals("wine", stored()["factors.alcohol.kind"])
    }

    /**
     * On a fully tracked day, a record tapped on the diary's day page opens the tracker on that question;
     * the new answer is kept (Room), the day sent again (PUT tracking/{day}) and the diary shows it.
     */
    @Test
    fun recordTappedOnTheDayPageIsEditedInTheTracker() {
        val user = loggedIn()
        // factorsDay answers every question, so the diary opens on a fully tracked day.
        user.trackingAnswers[today] = factorsDay() // every question answered
        start(SplashActivity::class.java)
        val main = startFrom(nextStarted()) as FragmentActivity
        waitUntil { main.shownTexts().contains("Stress") }
        // Tapping a record opens the tracker on that question only.
        click(main, "Stress")
        main.answer("Stress") { tap("A little") }
        // The tracker returns to the day page, whose Stress row must now read the new answer.
        waitUntil { main.findViewById<View>(R.id.rv_factors) != null && // back on the day page, the record updated
            findRow(main, "Stress", R.id.rv_factors, R.id.nameTextView)?.findViewById<TextView>(R.id.valueTextView)?.text == "A little" }
        // "A little" is kept as "low" both in Room and on the backend.
        assertEquals("low", stored()["factors.stress"])
        assertEquals("low", user.trackingAnswers[today]!!["factors.stress"])
        // edited again an hour later: the day's edit times hold the latest edit
        DateTimeUtils.setCurrentMillisFixed(DateTimeUtils.currentTimeMillis() + 3_600_000)
        click(main, "Stress")
        main.answer("Stress") { tap("Somewhat") }
        waitUntil { user.trackingAnswers[today]!!["factors.stress"] == "medium" }
        // Edit times are in seconds, so the fixed clock's millis are divided by 1000.
        assertEquals(DateTimeUtils.currentTimeMillis() / 1000,
            ((user.trackingAnswers[today]!!["meta.updated_time.map"] as Map<*, *>)["factors.stress"] as Number).toLong())
    }

    /** With the permission granted, the weather question takes the device's location. */
    @Test
    @Config(shadows = [FusedLocationFromLocationManager::class])
    fun weatherTakesTheCurrentLocationWhenPermitted() {
        val user = loggedIn()
        // Removing the temperature leaves the weather as the only unanswered question.
        user.trackingAnswers[today] = factorsDay() - "weather_observations.temperature"
        // With the permission granted and a simulated GPS fix, the replacement fused client
        // returns that fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix carries the current wall-clock and elapsed times.
            latitude = 41.4; longitude = 2.2; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        start(SplashActivity::class.java)
        val main = startFrom(nextStarted()) as FragmentActivity
        waitUntil { main.shownTexts().contains("Stress") }
        // This entry resumes the tracker at the one question still unanswered.
        click(main, "Finish logging your factors")
        main.geocodeAs("Barcelona", "Spain")
        main.answer("Weather") { tap("Use my current location") }
        main.answer("Weather") { waitUntil { it.findViewById<TextView>(R.id.answerView).text.trim() == "Barcelona" } }
        waitUntil { main.supportFragmentManager.findFragmentByTag("Caldaro fragment") is DiaryFragment }
        assertEquals(Coordinates(41.4, 2.2), app.kodein.instance<CurrentUserStorage>().getLocation(LocalDate.now()))
        // The weather for the device's location is sent with the day.
        assertTrue(user.trackingAnswers[today]!!.containsKey("weather_observations.temperature"))
    }
}

/**
 * Google Play services' fused location client answers only where the Play services app runs, which Robolectric's
 * device lacks: here its last location is the system's (Robolectric's LocationManager shadow).
 */
@Implements(FusedLocationProviderClient::class)
class FusedLocationFromLocationManager {
    /**
     * Returns a completed Task holding LocationManager's last known GPS fix; its result is null
     * when no fix is known.
     */
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult((RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER))
}
