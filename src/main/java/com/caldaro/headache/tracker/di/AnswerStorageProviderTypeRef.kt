/*
 * Type token for AnswerStorage; the subclass records the type argument in its superclass signature
 * for runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.github.salomonbrys.kodein.TypeReference

class AnswerStorageProviderTypeRef : TypeReference<AnswerStorage>()
