/*
 * Builds an AnswerSyncStorage on top of the Preferences bound in Kodein, so sync state for answers
 * goes through that shared Preferences object rather than through a database DAO.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AnswerSyncStorageFactory : (NoArgBindingKodein) -> AnswerSyncStorage {
    override fun invoke(bindings: NoArgBindingKodein): AnswerSyncStorage {
        val preferences = bindings.instance<Preferences>()

        return AnswerSyncStorage(preferences)
    }
}
