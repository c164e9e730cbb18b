/*
 * Type token for AnswerStorage; AnswersBinding passes it to Kodein to get the fourth Answers
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.github.salomonbrys.kodein.TypeReference

class AnswersAnswerStorageRef : TypeReference<AnswerStorage>()
