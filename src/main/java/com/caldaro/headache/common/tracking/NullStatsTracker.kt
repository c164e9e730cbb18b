/*
 * Implements StatsTracker with methods that only hand a note to nothing, so code can run where no
 * events should be sent.
 */
package com.caldaro.headache.common.tracking

import com.caldaro.headache.common.kotlin.nothing

class NullStatsTracker : StatsTracker {
    override fun track(eventName: String, vararg properties: Pair<String, Any>) {
        nothing("Null tracker doesn't track anything. Used for testing purposes")
    }

    override fun trackScreen(name: String) {
        nothing("Null tracker doesn't track anything. Used for testing purposes")
    }
}
