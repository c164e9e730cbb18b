/*
 * Reports each splash screen view to the injected StatsTracker under one fixed screen name.
 */
package com.caldaro.headache.welcome.stats

import com.caldaro.headache.common.tracking.StatsTracker

class SplashStatsTracker(private val tracker: StatsTracker) {

    fun trackSplashScreen() {
        tracker.trackScreen(SPLASH_SCREEN_NAME)
    }

    companion object {
        private const val SPLASH_SCREEN_NAME = "Splash Screen"
    }
}
