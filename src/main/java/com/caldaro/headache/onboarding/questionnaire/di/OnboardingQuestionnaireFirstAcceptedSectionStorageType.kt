/*
 * Captures OnboardingFirstAcceptedSectionStorage, the same type argument as
 * TrackingFirstAcceptedSectionStorageType; OnboardingQuestionnaireFactory resolves through this
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingQuestionnaireFirstAcceptedSectionStorageType :
    TypeReference<OnboardingFirstAcceptedSectionStorage>()
