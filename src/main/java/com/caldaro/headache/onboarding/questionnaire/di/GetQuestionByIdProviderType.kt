/*
 * Names a second Kodein type token for GetQuestionById, with the same target as the binding-type
 * class, held in its TypeReference supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetQuestionById
import com.github.salomonbrys.kodein.TypeReference

class GetQuestionByIdProviderType : TypeReference<GetQuestionById>()
