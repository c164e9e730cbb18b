/*
 * Reports screen views for the individual maps feature by passing a fixed screen name to
 * StatsTracker.trackScreen. There is one method for each of the five map screens and one for each
 * of the two list screens. Callers choose the method that matches the screen now shown.
 */
package com.caldaro.headache.individualmaps.stats

import com.caldaro.headache.common.tracking.StatsTracker

class IndividualMapsStatsTracker(private val tracker: StatsTracker) {

    /**
     * These strings are the exact names that get reported, so editing one changes how that screen
     * appears in the tracked data.
     */
    companion object {
        private const val SUSPECTED_TRIGGERS_SCREEN_NAME = "Suspected Triggers Map"
        private const val PROTECTORS_SCREEN_NAME = "Protectors Map"
        private const val TRIGGERS_SCREEN_NAME = "Trigger Map"
        private const val NO_ASSOCIATION_MAP_SCREEN_NAME = "No Associations Map"
        private const val INSUFFICIENT_DATA_MAP_SCREEN_NAME = "No Enough Data Map"
        private const val NO_ASSOCIATION_LIST_SCREEN_NAME = "No Associations List"
        private const val INSUFFICIENT_DATA_LIST_SCREEN_NAME = "No Enough Data List"
    }

    fun trackSuspectedTriggers() {
        tracker.trackScreen(SUSPECTED_TRIGGERS_SCREEN_NAME)
    }

    fun trackProtectors() {
        tracker.trackScreen(PROTECTORS_SCREEN_NAME)
    }

    fun trackTriggers() {
        tracker.trackScreen(TRIGGERS_SCREEN_NAME)
    }

    fun trackNoAssociationMap() {
        tracker.trackScreen(NO_ASSOCIATION_MAP_SCREEN_NAME)
    }

    fun trackInsufficientDataMap() {
        tracker.trackScreen(INSUFFICIENT_DATA_MAP_SCREEN_NAME)
    }

    fun trackNoAssociationList() {
        tracker.trackScreen(NO_ASSOCIATION_LIST_SCREEN_NAME)
    }

    fun trackInsufficientDataList() {
        tracker.trackScreen(INSUFFICIENT_DATA_LIST_SCREEN_NAME)
    }
}
