/*
 * Concrete TypeReference token for TreatmentStatsTracker. It names the same type as
 * TreatmentStatsTrackerBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.stats.TreatmentStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class TreatmentStatsTrackerProviderType : TypeReference<TreatmentStatsTracker>()
