/*
 * Names a second Kodein type token for GetPreviousQuestionToSection, with the same target as the
 * binding-type class, held in its TypeReference supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousQuestionToSection
import com.github.salomonbrys.kodein.TypeReference

class GetPreviousQuestionToSectionProviderType : TypeReference<GetPreviousQuestionToSection>()
