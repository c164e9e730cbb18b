/*
 * Captures OnboardingStatsTracker as a type token; the empty TypeReference subclass keeps the type
 * readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.github.salomonbrys.kodein.TypeReference

class OnboardingStatsTrackerRef : TypeReference<OnboardingStatsTracker>()
