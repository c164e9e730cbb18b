/*
 * Gives Kodein a named, reusable type token for GetSectionBySectionId through the type argument of
 * its TypeReference supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionBySectionId
import com.github.salomonbrys.kodein.TypeReference

class GetSectionBySectionIdBindingType : TypeReference<GetSectionBySectionId>()
