/*
 * Supplies the AnswerHistoryDao by asking the AppDatabase bound in Kodein for it, so the DAO is
 * obtained through the database rather than constructed here.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AnswerHistoryDaoFactory : (NoArgBindingKodein) -> AnswerHistoryDao {
    override fun invoke(bindings: NoArgBindingKodein): AnswerHistoryDao {
        return bindings.instance<AppDatabase>().answerHistoryDao()
    }
}
