package com.caldaro.headache.common.di

import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object DailyReminderStorageProvider :
    (NoArgBindingKodein) -> DailyReminderStorage {
    /**
     * Resolves the untagged Preferences binding; a missing binding makes this lookup throw.
     */
    override fun invoke(receiver: NoArgBindingKodein) = DailyReminderStorage(
        receiver.kodein.Instance(DailyReminderProviderPreferencesType(), null)
    )
}
