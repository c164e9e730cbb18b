/*
 * A class separate from OnboardingQuestionnaireInMemoryStorageBind that captures the same
 * OnboardingQuestionnaireInMemoryStorage type argument as a Kodein type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingQuestionnaireInMemoryStorageSingleton : TypeReference<OnboardingQuestionnaireInMemoryStorage>()
