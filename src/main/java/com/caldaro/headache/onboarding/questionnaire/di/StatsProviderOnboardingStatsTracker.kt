/*
 * Kodein key for OnboardingStatsTracker, the type that OnboardingStatsTrackerFactory builds from
 * StatsTracker and Chronometer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class StatsProviderOnboardingStatsTracker :
    TypeReference<OnboardingStatsTracker>()
