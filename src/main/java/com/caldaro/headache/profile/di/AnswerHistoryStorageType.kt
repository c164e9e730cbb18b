/*
 * Captures AnswerHistoryStorage as a generic type token, so Kodein can look up its binding by the
 * full type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.github.salomonbrys.kodein.TypeReference

internal class AnswerHistoryStorageType : TypeReference<AnswerHistoryStorage>()
