/*
 * Walks a new account from login through the onboarding questionnaire to the main screen, and
 * checks the age keypad's limits and the back button. Each screen is started from the intent the
 * previous one fired and checked for its class and title. Question screens are built with an
 * ActivityController so they can be paused and resumed as if a child screen had returned. Answers
 * are read from the user's stored onboarding answers, grouped by section.
 */
package com.caldaro.headache.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.caldaro.headache.AppTest
import com.caldaro.headache.allViews
import com.caldaro.headache.click
import com.caldaro.headache.R
import com.caldaro.headache.account
import com.caldaro.headache.login.view.LoginActivity
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.onboarding.questionnaire.view.InformativeQuestionActivity
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireQuestionActivity
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireSectionActivity
import com.caldaro.headache.treatment.view.EditTreatmentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class OnboardingTest : AppTest() {

    /**
     * Logs in and returns the intent the login screen started, which the caller then checks or
     * starts.
     */
    private fun logIn(email: String = "ana@example.com", password: String = "secret123"): Intent {
        val login = start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btLogin).performClick()
        return nextStarted()
    }

    /**
     * Throws if the intent names no component.
     */
    private fun Intent.opens(clazz: Class<*>) = assertEquals(clazz.name, component!!.className)

    /** Starts the section screen of [intent], checks its title and accepts it. */
    private fun acceptSection(intent: Intent, title: String) {
        intent.opens(OnboardingQuestionnaireSectionActivity::class.java)
        val section = startFrom(intent)
        // The title fills in asynchronously, so it is awaited before being compared.
        waitUntil { section.findViewById<TextView>(R.id.titleView).text.isNotEmpty() }
        assertEquals(title, section.findViewById<TextView>(R.id.titleView).text.toString())
        section.findViewById<View>(R.id.acceptButton).performClick()
    }

    /** Starts the question screen of [intent] and waits until its question and options show. */
    private fun question(intent: Intent, name: String? = null): ActivityController<OnboardingQuestionnaireQuestionActivity> {
        intent.opens(OnboardingQuestionnaireQuestionActivity::class.java)
        // setup() takes the activity through create, start and resume; the controller is returned
        // so callers can pause and resume it later.
        val controller = Robolectric.buildActivity(OnboardingQuestionnaireQuestionActivity::class.java, intent).setup()
        val activity = controller.get()
        // Some question screens start another activity instead of showing a question, so a started
        // intent also ends the wait.
        waitUntil { activity.findViewById<TextView>(R.id.questionView).text.isNotEmpty() || shadowOf(app).peekNextStartedActivity() != null }
        name?.let { assertEquals(it, activity.findViewById<TextView>(R.id.questionView).text.toString()) }
        return controller
    }

    /** "Yes" on the medication question [name] opens the medication screen; the question screen is then resumed. */
    private fun answerYesAndComeBackFromTheMedicationScreen(name: String) {
        val medication = question(nextStarted(), name)
        // The yes click starts the treatments editor; pausing and resuming the question screen
        // stands in for returning from it, after which the next question starts.
        medication.get().findViewById<View>(R.id.yesButton).performClick()
        waitUntil { true }
        nextStarted().opens(EditTreatmentsActivity::class.java)
        medication.pause().resume()
    }

    @Test
    fun walksTheSectionsAndQuestionsToTheDiary() {
        val user = account()
        acceptSection(logIn(), "Your headache")

        // The first question screen shows no question of its own and starts an informative screen;
        // accepting that and resuming the question screen moves on to Country.
        val welcome = question(nextStarted())
        val informative = nextStarted().also { it.opens(InformativeQuestionActivity::class.java) }
        startFrom(informative).findViewById<View>(R.id.acceptButton).performClick()
        welcome.pause().resume()

        val country = question(nextStarted(), "Country").get()
        country.findViewById<View>(R.id.clickableView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil { true }
        // Spain's label and its option button share a parent row, so the button is reached through
        // the label.
        val spain = dialog.window!!.decorView.allViews().first { it is TextView && it.text.toString() == "Spain" }
        (spain.parent as View).findViewById<View>(R.id.optionButton).performClick()
        dialog.findViewById<View>(R.id.acceptButton).performClick()

        val onset = question(nextStarted(), "Onset").get()
        // Keys 3 then 0 enter an onset age of 30, stored as "30".
        click(onset, "3")
        click(onset, "0")

        click(question(nextStarted(), "Diagnosis").get(), "Migraine")

        acceptSection(nextStarted(), "Your treatments")
        answerYesAndComeBackFromTheMedicationScreen("Headache medication")
        answerYesAndComeBackFromTheMedicationScreen("Other medication")
        question(nextStarted(), "Satisfaction").get().findViewById<View>(R.id.yesButton).performClick()

        nextStarted().opens(MainActivity::class.java)
        val general = user.onboardingAnswers["general"]!!
        // Country is stored as its code and diagnosis as a lowercase key, not as the labels shown.
        assertEquals(listOf("ES", "30", "migraine"),
            listOf("general.country", "general.onset_age", "general.headache_type").map { general[it].toString() })
        assertEquals(listOf("true", "true", "true"), listOf("treatments.takes_migraine_medication", "treatments.takes_other_medication",
            "treatments.satisfied").map { user.onboardingAnswers["treatments"]!![it].toString() })
        // finished: the next log in goes straight to the diary
        logIn().opens(MainActivity::class.java)
    }

    @Test
    fun keypadRefusesAgesOutOfRangeAndBackReturnsToThePreviousQuestion() {
        account()
        acceptSection(logIn(), "Your headache")
        val welcome = question(nextStarted())
        startFrom(nextStarted()).findViewById<View>(R.id.acceptButton).performClick()
        welcome.pause().resume()
        // Country is skipped with the next button, without choosing anything.
        question(nextStarted(), "Country").get().findViewById<View>(R.id.nextQuestionButton).performClick()

        val onset = question(nextStarted(), "Onset").get()
        // A keypad key is the parent of its digit text; its enabled state shows whether that digit
        // may follow.
        fun key(digit: String) = onset.window.decorView.allViews().first { it.id == R.id.numberView && (it as TextView).text == digit }.parent as View
        click(onset, "1")
        click(onset, "0")
        // 10 shown; 101..109 are over the maximum of 100, so only 0 may follow
        assertEquals(listOf(false, false, true), listOf("1", "9", "0").map { key(it).isEnabled })
        assertEquals("10 years", onset.findViewById<TextView>(R.id.answerView).text.toString())
        // The third digit makes 100, and the screen then moves on to Diagnosis.
        click(onset, "0")

        val diagnosis = question(nextStarted(), "Diagnosis").get()
        // Back reopens Onset with the entered 100 still shown.
        diagnosis.findViewById<View>(R.id.backQuestionButton).performClick()
        val back = question(nextStarted(), "Onset").get()
        assertEquals("100 years", back.findViewById<TextView>(R.id.answerView).text.toString())
    }

    /**
     * Gives this class its own shadowOf for the Application, which question() uses.
     */
    private fun shadowOf(app: android.app.Application) = org.robolectric.Shadows.shadowOf(app)
}
