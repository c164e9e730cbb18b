/*
 * Kodein binding factory that builds a CurrentUserPreferencesStorage from a Preferences instance
 * and a Gson instance looked up in the container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.user.data.storage.CurrentUserPreferencesStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CurrentUserPreferencesStorageProvider :
    (NoArgBindingKodein) -> CurrentUserPreferencesStorage {
    /**
     * The arguments are positional, Preferences first and then Gson, and both lookups pass a null
     * tag.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        CurrentUserPreferencesStorage(
            receiver.kodein.Instance(CurrentUserPreferencesProviderPreferencesType(), null),
            receiver.kodein.Instance(CurrentUserPreferencesProviderGsonType(), null)
        )
}
