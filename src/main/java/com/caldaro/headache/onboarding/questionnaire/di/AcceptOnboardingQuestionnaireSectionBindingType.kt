/*
 * Gives Kodein a named, reusable type token for AcceptOnboardingQuestionnaireSection, captured
 * through the type argument of its TypeReference supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.AcceptOnboardingQuestionnaireSection
import com.github.salomonbrys.kodein.TypeReference

class AcceptOnboardingQuestionnaireSectionBindingType : TypeReference<AcceptOnboardingQuestionnaireSection>()
