/*
 * Wraps the StatsTracker resolved from the Kodein container in a new RegisterStatsTracker each
 * time the binding is invoked.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.common.tracking.StatsTracker
import com.caldaro.headache.register.stats.RegisterStatsTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterStatsTrackerBinding : (NoArgBindingKodein) -> RegisterStatsTracker {
    override fun invoke(receiver: NoArgBindingKodein): RegisterStatsTracker {
        // Looked up without a tag, so the untagged StatsTracker binding is the one used.
        val tracker = receiver.instance<StatsTracker>()
        return RegisterStatsTracker(tracker)
    }
}
