/*
 * Carries OnboardingQuestionnaire as the type argument of a Kodein TypeReference, so its exact
 * type stays available at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class OnboardingQuestionnaireInstanceTypeRef : TypeReference<OnboardingQuestionnaire>()
