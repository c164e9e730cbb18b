/*
 * Type token for GAStatsTracker, built by extending TypeReference with visibility checks
 * suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.tracking.GAStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class GAStatsTrackerRef : TypeReference<GAStatsTracker>()
