/*
 * Type token for Answers, the type AnswersBinding builds; it has the same key as
 * AnswerQuestionAnswersRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.TypeReference

class AnswersBindRef : TypeReference<Answers>()
