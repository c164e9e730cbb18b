/*
 * Type token for OnboardingQuestionnaire; AnswersBinding uses it to resolve the second argument
 * passed to Answers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class AnswersOnboardingQuestionnaireRef : TypeReference<OnboardingQuestionnaire>()
