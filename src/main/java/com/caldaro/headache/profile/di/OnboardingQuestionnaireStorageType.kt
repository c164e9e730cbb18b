/*
 * Type token for OnboardingQuestionnaireStorage, used as the type when binding or resolving it
 * through Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireStorage
import com.github.salomonbrys.kodein.TypeReference

internal class OnboardingQuestionnaireStorageType : TypeReference<OnboardingQuestionnaireStorage>()
