/*
 * Type token for AnswerSyncStorage; subclassing TypeReference keeps this generic argument
 * available at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.github.salomonbrys.kodein.TypeReference

class AnswerSyncStorageProviderTypeRef : TypeReference<AnswerSyncStorage>()
