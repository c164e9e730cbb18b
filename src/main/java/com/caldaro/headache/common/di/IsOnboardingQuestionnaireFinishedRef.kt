/*
 * Captures the onboarding use case IsOnboardingQuestionnaireFinished as a runtime-readable type
 * through a concrete TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.IsOnboardingQuestionnaireFinished
import com.github.salomonbrys.kodein.TypeReference

class IsOnboardingQuestionnaireFinishedRef : TypeReference<IsOnboardingQuestionnaireFinished>()
