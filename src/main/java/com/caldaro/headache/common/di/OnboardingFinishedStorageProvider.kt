/*
 * Kodein binding factory that creates a new OnboardingFinishedStorage on each call and takes no
 * dependencies from the container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object OnboardingFinishedStorageProvider :
    (NoArgBindingKodein) -> OnboardingFinishedStorage {
    override fun invoke(receiver: NoArgBindingKodein) = OnboardingFinishedStorage()
}
