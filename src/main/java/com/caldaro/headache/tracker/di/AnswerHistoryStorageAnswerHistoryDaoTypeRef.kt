/*
 * Type token for AnswerHistoryDao, a separate subclass of TypeReference whose superclass signature
 * carries that type at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao
import com.github.salomonbrys.kodein.TypeReference

class AnswerHistoryStorageAnswerHistoryDaoTypeRef : TypeReference<AnswerHistoryDao>()
