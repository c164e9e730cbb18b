/*
 * Creates a new GAStatsTracker around the stored application context each time it is invoked, and
 * never reads from the container.
 */
package com.caldaro.headache.common.di

import android.content.Context
import com.caldaro.headache.common.tracking.GAStatsTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

class GAStatsTrackerBinding(private val appContext: Context) : (NoArgBindingKodein) -> GAStatsTracker {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): GAStatsTracker {
        return GAStatsTracker(appContext)
    }
}
