/*
 * Kodein key for QuestionnaireApiClient from the diary data package, supplied as the api argument
 * by OnboardingQuestionnaireFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.github.salomonbrys.kodein.TypeReference

class OnboardingQuestionnaireApiClientType :
    TypeReference<QuestionnaireApiClient>()
