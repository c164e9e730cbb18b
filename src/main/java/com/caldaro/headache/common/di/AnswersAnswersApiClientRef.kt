/*
 * Type token for AnswersApiClient; AnswersBinding fetches the third Answers argument through it
 * from Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.api.answer.AnswersApiClient
import com.github.salomonbrys.kodein.TypeReference

class AnswersAnswersApiClientRef : TypeReference<AnswersApiClient>()
