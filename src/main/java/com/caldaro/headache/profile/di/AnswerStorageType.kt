/*
 * Type token for AnswerStorage; subclassing TypeReference keeps the generic argument readable at
 * runtime for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.github.salomonbrys.kodein.TypeReference

internal class AnswerStorageType : TypeReference<AnswerStorage>()
