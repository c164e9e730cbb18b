/*
 * Kodein provider that builds an OnboardingStatsTracker from the untagged StatsTracker and
 * Chronometer bindings, which it resolves by their TypeReference keys each time it is invoked.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object OnboardingStatsTrackerFactory : (NoArgBindingKodein) -> OnboardingStatsTracker {
  override fun invoke(binding: NoArgBindingKodein): OnboardingStatsTracker = OnboardingStatsTracker(
      statsTracker = binding.kodein.Instance(StatsTrackerType(), null),
      chronometer = binding.kodein.Instance(ChronometerType(), null)
  )
}
