package com.caldaro.headache.diary

import androidx.fragment.app.FragmentActivity
import com.caldaro.headache.AppTest
import com.caldaro.headache.loggedIn
import com.caldaro.headache.shownTexts
import com.caldaro.headache.welcome.view.SplashActivity
import org.junit.Test
import java.time.LocalDate

class DiaryTest : AppTest() {

    /** Records come from GET v1/answers/headache/tracking into Room; today's page lists them and offers to finish. */
    @Test
    fun diaryShowsTheDayTrackedOnTheServer() {
        val user = loggedIn()
        user.trackingAnswers[LocalDate.now()] = mapOf("migraine_day" to true, "symptoms.pain_peak_intensity" to "3",
            "symptoms.time_headache" to LocalDate.now().toString() + "T00:05:00Z")
        start(SplashActivity::class.java)
        val main = startFrom(nextStarted()) as FragmentActivity
        waitUntil { main.shownTexts().let { t -> t.containsAll(listOf("Finish logging your headache", "Intensity", "Severe")) && t.any { it.endsWith("00:05") } } }
    }
}
