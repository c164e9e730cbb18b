/*
 * Reports a screen view under a fixed name through the shared StatsTracker; the terms activity
 * calls this from its onCreate.
 */
package com.caldaro.headache.termsandconditions.view

import com.caldaro.headache.common.tracking.StatsTracker

class TermsAndConditionsStatsTracker(
    private val tracker: StatsTracker
) {

    fun trackTermsAndConditions() {
        tracker.trackScreen(TERMS_AND_CONDITIONS_SCREEN_NAME)
    }

    companion object {

        private const val TERMS_AND_CONDITIONS_SCREEN_NAME = "Terms and conditions"
    }
}
