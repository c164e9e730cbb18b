/*
 * Sends a "Buy Premium" event to the StatsTracker, tagged with a screen value naming the entry
 * point that fired it.
 */
package com.caldaro.headache.upgrade.stats

import com.caldaro.headache.common.tracking.StatsTracker

class UpgradeTracker(private val tracker: StatsTracker) {

    fun trackUpgradeFromIndividualMaps() {
        tracker.track("Buy Premium", "screen" to "Individual Maps")
    }

    fun trackUpgradeFromPremiumWalkthrough() {
        tracker.track("Buy Premium", "screen" to "Premium Features Info")
    }
}
