/*
 * Builds an AnswerHistoryStorage around an AnswerHistoryDao fetched from the container with a null
 * tag, using AnswerHistoryStorageAnswerHistoryDaoTypeRef as the lookup key, each time this lambda
 * runs.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val answerHistoryStorageFactory: NoArgBindingKodein.() -> AnswerHistoryStorage = {
    val dao: AnswerHistoryDao = kodein.Instance(AnswerHistoryStorageAnswerHistoryDaoTypeRef(), null)
    AnswerHistoryStorage(dao)
}
