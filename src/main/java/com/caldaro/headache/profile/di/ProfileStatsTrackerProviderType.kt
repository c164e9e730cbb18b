/*
 * Kodein type token for ProfileStatsTracker, describing the identical type that
 * ProfileStatsTrackerBindingType also captures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.TypeReference

internal class ProfileStatsTrackerProviderType : TypeReference<ProfileStatsTracker>()
