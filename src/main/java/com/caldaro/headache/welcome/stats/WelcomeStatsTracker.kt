/*
 * Reports each welcome screen view to the injected StatsTracker under the fixed name "Start
 * Point".
 */
package com.caldaro.headache.welcome.stats

import com.caldaro.headache.common.tracking.StatsTracker

class WelcomeStatsTracker(private val tracker: StatsTracker) {

    fun trackWelcomeScreen() {
        tracker.trackScreen(WELCOME_SCREEN_NAME)
    }

    companion object {
        private const val WELCOME_SCREEN_NAME = "Start Point"
    }
}
