/*
 * Captures OnboardingStatsTracker as a Kodein key, the same type argument as
 * StatsProviderOnboardingStatsTracker and SectionOnboardingStatsTrackerType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class StatsBindOnboardingStatsTracker :
    TypeReference<OnboardingStatsTracker>()
