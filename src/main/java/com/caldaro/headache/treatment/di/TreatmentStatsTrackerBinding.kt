/*
 * Builds a new TreatmentStatsTracker on each invoke. It passes its one constructor argument as the
 * untagged StatsTracker that the receiver's kodein resolves through StatsTrackerInstanceType.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.stats.TreatmentStatsTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentStatsTrackerBinding : (NoArgBindingKodein) -> TreatmentStatsTracker {
    override fun invoke(receiver: NoArgBindingKodein): TreatmentStatsTracker {
        return TreatmentStatsTracker(
            receiver.kodein.Instance(StatsTrackerInstanceType(), null)
        )
    }
}
