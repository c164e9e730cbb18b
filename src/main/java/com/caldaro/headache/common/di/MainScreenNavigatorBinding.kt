/*
 * Wires a MainScreenNavigator from two container-supplied collaborators, a
 * MainScreenNavigatorPresenter and an OnboardingStatsTracker; both must be bound, and whether they
 * are shared instances depends on how they were registered.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.main.presenter.MainScreenNavigatorPresenter
import com.caldaro.headache.main.view.MainScreenNavigator
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object MainScreenNavigatorBinding : (NoArgBindingKodein) -> MainScreenNavigator {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): MainScreenNavigator {
        // The presenter is resolved first and passed before the stats tracker, matching the
        // constructor's parameter order.
        val mainScreenNavigatorPresenter = noArgBindingKodein.instance<MainScreenNavigatorPresenter>()
        val onboardingStatsTracker = noArgBindingKodein.instance<OnboardingStatsTracker>()
        return MainScreenNavigator(mainScreenNavigatorPresenter, onboardingStatsTracker)
    }
}
