/*
 * Builds a new ProfileStatsTracker on each call, wrapping whatever StatsTracker the Kodein
 * container resolves.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.tracking.StatsTracker
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ProfileStatsTrackerFactory : (NoArgBindingKodein) -> ProfileStatsTracker {

	override fun invoke(kodein: NoArgBindingKodein): ProfileStatsTracker {
		return ProfileStatsTracker(
			tracker = kodein.instance<StatsTracker>()
		)
	}
}
