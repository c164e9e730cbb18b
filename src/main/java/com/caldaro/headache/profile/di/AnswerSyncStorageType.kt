package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for AnswerSyncStorage, kept distinct from the AnswerStorage key.
 */
internal class AnswerSyncStorageType : TypeReference<AnswerSyncStorage>()
