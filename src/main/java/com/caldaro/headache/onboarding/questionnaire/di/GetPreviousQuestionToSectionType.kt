/*
 * Kodein key for GetPreviousQuestionToSection; OnboardingQuestionnaireSectionPresenterFactory
 * resolves it with a null tag for the section presenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousQuestionToSection
import com.github.salomonbrys.kodein.TypeReference

class GetPreviousQuestionToSectionType :
    TypeReference<GetPreviousQuestionToSection>()
