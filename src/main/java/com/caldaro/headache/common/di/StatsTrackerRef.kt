/*
 * Type token for StatsTracker, built through an empty TypeReference subclass pinning the type
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.tracking.StatsTracker
import com.github.salomonbrys.kodein.TypeReference

class StatsTrackerRef : TypeReference<StatsTracker>()
