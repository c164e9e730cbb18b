/*
 * Type token for GetQuestions; it names the same key as GetQuestionsBindRef and
 * GetQuestionsProviderRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetQuestions
import com.github.salomonbrys.kodein.TypeReference

class AnswerQuestionGetQuestionsRef : TypeReference<GetQuestions>()
