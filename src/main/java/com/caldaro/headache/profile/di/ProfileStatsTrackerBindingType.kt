/*
 * Type token for ProfileStatsTracker in Kodein; ProfileStatsTrackerProviderType captures the same
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.TypeReference

internal class ProfileStatsTrackerBindingType : TypeReference<ProfileStatsTracker>()
