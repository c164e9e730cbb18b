/*
 * Captures OnboardingFinishedStorage as a Kodein type token, which is the type
 * OnboardingFinishedStorageProvider produces for the container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingFinishedStorageType :
    TypeReference<OnboardingFinishedStorage>()
