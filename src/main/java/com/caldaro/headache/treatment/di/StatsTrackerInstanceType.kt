/*
 * Fixes StatsTracker as the TypeReference argument; TreatmentStatsTrackerBinding uses it to fetch
 * its tracker dependency.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.tracking.StatsTracker
import com.github.salomonbrys.kodein.TypeReference

class StatsTrackerInstanceType : TypeReference<StatsTracker>()
