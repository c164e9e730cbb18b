/*
 * Kodein binding factory that creates a fresh OnboardingFirstAcceptedSectionStorage on each invoke
 * and ignores the receiver, because the constructor takes no dependencies.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object OnboardingFirstAcceptedSectionStorageProvider :
    (NoArgBindingKodein) -> OnboardingFirstAcceptedSectionStorage {
    override fun invoke(receiver: NoArgBindingKodein) =
        OnboardingFirstAcceptedSectionStorage()
}
