/*
 * Serves both as the SessionStorage type token and as its provider. Each invoke builds a new
 * SessionStorage from the instance the container resolves by SessionStorageProviderPreferencesType
 * with a null tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.login.data.storage.SessionStorage
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object SessionStorageProvider : TypeReference<SessionStorage>(),
    (NoArgBindingKodein) -> SessionStorage {
    override fun invoke(receiver: NoArgBindingKodein) =
        SessionStorage(receiver.kodein.Instance(SessionStorageProviderPreferencesType(), null))
}
