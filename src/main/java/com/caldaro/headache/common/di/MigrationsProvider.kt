/*
 * Type token and provider for Migrations. Each invoke resolves three untagged instances by the
 * questionnaire, answer and treatment sync storage type tokens and passes them by position, so
 * their order must match the Migrations constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.storage.Migrations
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object MigrationsProvider : TypeReference<Migrations>(), (NoArgBindingKodein) -> Migrations {
    override fun invoke(receiver: NoArgBindingKodein) =
        Migrations(
            receiver.kodein.Instance(QuestionnaireSyncStorageType(), null),
            receiver.kodein.Instance(AnswerSyncStorageType(), null),
            receiver.kodein.Instance(TreatmentSyncStorageType(), null)
        )
}
