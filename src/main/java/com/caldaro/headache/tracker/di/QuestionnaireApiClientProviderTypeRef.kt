/*
 * Type token for QuestionnaireApiClient, a TypeReference subclass that fixes the type argument so
 * it can be read at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireApiClientProviderTypeRef : TypeReference<QuestionnaireApiClient>()
