/*
 * Wraps the AnswerDao resolved from Kodein in an AnswerStorage; each invoke constructs a new
 * AnswerStorage, while the DAO is whatever instance the container hands back.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.answer.AnswerDao
import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AnswerStorageFactory : (NoArgBindingKodein) -> AnswerStorage {
    override fun invoke(bindings: NoArgBindingKodein): AnswerStorage {
        val answerDao = bindings.instance<AnswerDao>()

        return AnswerStorage(answerDao)
    }
}
