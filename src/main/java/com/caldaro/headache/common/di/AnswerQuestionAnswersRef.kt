/*
 * Type token for Answers; it captures the same type as AnswersBindRef, so both name one Kodein
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.TypeReference

class AnswerQuestionAnswersRef : TypeReference<Answers>()
