/*
 * Gives TreatmentStatsTracker a concrete TypeReference token. It shares its argument with
 * TreatmentStatsTrackerProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.stats.TreatmentStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class TreatmentStatsTrackerBindType : TypeReference<TreatmentStatsTracker>()
