/*
 * Serves both as the DailyReminderStorage type token and as its provider. Each invoke builds a new
 * DailyReminderStorage and resolves its single constructor argument from the container by
 * DailyReminderProviderPreferencesType with a null tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object DailyReminderStorageProvider : TypeReference<DailyReminderStorage>(),
    (NoArgBindingKodein) -> DailyReminderStorage {
    override fun invoke(receiver: NoArgBindingKodein) = DailyReminderStorage(
        receiver.kodein.Instance(DailyReminderProviderPreferencesType(), null)
    )
}
