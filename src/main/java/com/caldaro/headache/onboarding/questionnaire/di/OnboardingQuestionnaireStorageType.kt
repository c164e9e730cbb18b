/*
 * Kodein key for OnboardingQuestionnaireStorage, passed as the storage argument when
 * OnboardingQuestionnaireFactory builds OnboardingQuestionnaire.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingQuestionnaireStorageType :
    TypeReference<OnboardingQuestionnaireStorage>()
