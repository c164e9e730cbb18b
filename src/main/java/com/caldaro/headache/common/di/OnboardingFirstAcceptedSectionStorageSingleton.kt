/*
 * A class separate from OnboardingFirstAcceptedSectionStorageBind that captures the same
 * OnboardingFirstAcceptedSectionStorage type argument for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingFirstAcceptedSectionStorageSingleton : TypeReference<OnboardingFirstAcceptedSectionStorage>()
