/*
 * Names a second Kodein type token for GetSectionByQuestionId, with the same target as the
 * binding-type class, through TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.github.salomonbrys.kodein.TypeReference

class GetSectionByQuestionIdProviderType : TypeReference<GetSectionByQuestionId>()
