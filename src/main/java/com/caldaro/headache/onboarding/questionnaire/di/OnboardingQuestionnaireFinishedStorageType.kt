/*
 * Kodein key for OnboardingFinishedStorage, resolved as onboardingFinishedStorage when
 * OnboardingQuestionnaireFactory builds the questionnaire.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingQuestionnaireFinishedStorageType :
    TypeReference<OnboardingFinishedStorage>()
