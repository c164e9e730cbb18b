package com.caldaro.headache.common.di

import com.caldaro.headache.login.data.storage.SessionStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object SessionStorageProvider :
    (NoArgBindingKodein) -> SessionStorage {
    override fun invoke(receiver: NoArgBindingKodein) =
        SessionStorage(receiver.kodein.Instance(SessionStorageProviderPreferencesType(), null))
}
