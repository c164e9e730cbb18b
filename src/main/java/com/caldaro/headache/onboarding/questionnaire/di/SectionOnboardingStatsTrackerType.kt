/*
 * Captures OnboardingStatsTracker; the section presenter factory resolves it untagged as the
 * presenter's onboardingStatsTracker argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class SectionOnboardingStatsTrackerType :
    TypeReference<OnboardingStatsTracker>()
