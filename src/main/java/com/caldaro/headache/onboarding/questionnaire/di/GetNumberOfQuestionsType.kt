/*
 * Kodein key for GetNumberOfQuestions from the tracker domain package, resolved untagged by
 * OnboardingQuestionnaireSectionPresenterFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.tracker.domain.usecase.GetNumberOfQuestions
import com.github.salomonbrys.kodein.TypeReference

class GetNumberOfQuestionsType :
    TypeReference<GetNumberOfQuestions>()
