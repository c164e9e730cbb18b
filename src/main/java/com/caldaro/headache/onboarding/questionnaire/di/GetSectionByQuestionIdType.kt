/*
 * Kodein key for GetSectionByQuestionId, resolved untagged by
 * TrackingOnboardingQuestionnaireFactory when it builds TrackingOnboardingQuestionnaire.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.github.salomonbrys.kodein.TypeReference

class GetSectionByQuestionIdType :
    TypeReference<GetSectionByQuestionId>()
