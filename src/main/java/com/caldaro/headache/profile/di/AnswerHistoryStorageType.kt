package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keys AnswerHistoryStorage from the answer history package for Kodein resolution.
 */
internal class AnswerHistoryStorageType : TypeReference<AnswerHistoryStorage>()
