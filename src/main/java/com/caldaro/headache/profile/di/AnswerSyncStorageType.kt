/*
 * Kodein type token that names AnswerSyncStorage by its exact type when binding or resolving it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.github.salomonbrys.kodein.TypeReference

internal class AnswerSyncStorageType : TypeReference<AnswerSyncStorage>()
