/*
 * Captures OnboardingQuestionnaire as a Kodein type key, the same type argument that
 * DomainBindOnboardingQuestionnaire captures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class DomainProviderOnboardingQuestionnaire :
    TypeReference<OnboardingQuestionnaire>()
