/*
 * Kodein key for GetNextOnboardingQuestionnaireItem, one of the dependencies
 * OnboardingQuestionnaireSectionPresenterFactory resolves for the section presenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetNextOnboardingQuestionnaireItem
import com.github.salomonbrys.kodein.TypeReference

class GetNextOnboardingQuestionnaireItemType :
    TypeReference<GetNextOnboardingQuestionnaireItem>()
