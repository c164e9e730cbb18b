/*
 * Reports which medication settings screen is shown by sending a fixed screen name to the injected
 * StatsTracker.
 */
package com.caldaro.headache.treatment.stats

import com.caldaro.headache.common.tracking.StatsTracker

class TreatmentStatsTracker(private val tracker: StatsTracker) {

    /**
     * These strings are the values sent to the tracker, so renaming them changes what gets
     * reported.
     */
    companion object {
        private const val MIGRAINE_MEDICATION_SCREEN_NAME = "Migraine Medication settings"
        private const val OTHER_MEDICATION_SCREEN_NAME = "No migraine medication settings"
    }

    fun trackMigraineMedication() {
        tracker.trackScreen(MIGRAINE_MEDICATION_SCREEN_NAME)
    }

    fun trackOtherMedication() {
        tracker.trackScreen(OTHER_MEDICATION_SCREEN_NAME)
    }
}
