/*
 * Kodein type token for OnboardingFirstAcceptedSectionStorage; subclassing TypeReference keeps the
 * generic argument visible at runtime for lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.github.salomonbrys.kodein.TypeReference

internal class OnboardingFirstAcceptedSectionStorageType :
    TypeReference<OnboardingFirstAcceptedSectionStorage>()
