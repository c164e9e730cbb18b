/*
 * Type token for AnswerSyncStorage, which AnswersBinding resolves as the fifth argument to
 * Answers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.github.salomonbrys.kodein.TypeReference

class AnswersAnswerSyncStorageRef : TypeReference<AnswerSyncStorage>()
