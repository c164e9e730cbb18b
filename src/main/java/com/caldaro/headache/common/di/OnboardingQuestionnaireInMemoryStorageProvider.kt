/*
 * Kodein binding factory that creates a fresh OnboardingQuestionnaireInMemoryStorage on each
 * invoke and ignores the receiver, because the constructor takes no dependencies.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireInMemoryStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object OnboardingQuestionnaireInMemoryStorageProvider :
    (NoArgBindingKodein) -> OnboardingQuestionnaireInMemoryStorage {
    override fun invoke(receiver: NoArgBindingKodein) = OnboardingQuestionnaireInMemoryStorage()
}
