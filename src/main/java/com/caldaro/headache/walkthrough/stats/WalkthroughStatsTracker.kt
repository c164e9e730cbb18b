/*
 * Reports the walkthrough screen opening and its completion to the shared StatsTracker under fixed
 * names.
 */
package com.caldaro.headache.walkthrough.stats

import com.caldaro.headache.common.tracking.StatsTracker

class WalkthroughStatsTracker(
  private val tracker: StatsTracker
) {

  fun trackOpenWalkthroughScreen() {
    tracker.trackScreen("Tutorial")
  }

  fun trackWalkthroughFinishedEvent() {
    tracker.track("Tutorial finished")
  }
}
