/*
 * Type token for AnswerHistoryStorage; it fixes that exact type as the generic argument for Kodein
 * resolution.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.github.salomonbrys.kodein.TypeReference

class AnswersHistoryAnswerHistoryStorageRef : TypeReference<AnswerHistoryStorage>()
