/*
 * Starts the splash screen, follows up to five screen starts the app makes on its own, and prints
 * the last screen reached along with its non-blank texts.
 */
package com.caldaro.headache

import android.app.Activity
import com.caldaro.headache.welcome.view.SplashActivity
import org.junit.Test

/**
 * The README's start command (`mvn test -Dtest=Launcher`): boots HeadacheApp and SplashActivity against the backend
 * replacement, follows the screens the app opens by itself, and prints the one it reaches and the texts it shows.
 */
class Launcher : AppTest() {

    @Test
    fun launch() {
        var screen: Activity = start(SplashActivity::class.java)
        val shadowApp = org.robolectric.Shadows.shadowOf(app)
        // Any failure of waitUntil is swallowed by runCatching, and return@repeat only skips to
        // the next pass, so a screen that opens nothing ends each pass early instead of failing
        // the run.
        repeat(5) {
            runCatching { waitUntil(5_000) { shadowApp.peekNextStartedActivity() != null } }
            val next = shadowApp.nextStartedActivity ?: return@repeat
            // A start without a component names no activity class and so cannot be opened here.
            if (next.component == null) return@repeat
            screen = startFrom(next)
        }
        println("Screen: ${screen.javaClass.simpleName}")
        screen.shownTexts().filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
