/*
 * Kodein key for StatsTracker, passed as statsTracker when OnboardingStatsTrackerFactory builds
 * OnboardingStatsTracker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.common.tracking.StatsTracker
import com.github.salomonbrys.kodein.TypeReference

class StatsTrackerType : TypeReference<StatsTracker>()
