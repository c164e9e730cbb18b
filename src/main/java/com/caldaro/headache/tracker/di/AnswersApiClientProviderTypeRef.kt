/*
 * Type token for AnswersApiClient, a TypeReference subclass whose fixed type argument can be read
 * back at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.api.answer.AnswersApiClient
import com.github.salomonbrys.kodein.TypeReference

class AnswersApiClientProviderTypeRef : TypeReference<AnswersApiClient>()
