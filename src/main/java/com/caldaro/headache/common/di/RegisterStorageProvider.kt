/*
 * Kodein binding factory that constructs a new RegisterStorage on each invoke without looking
 * anything up.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.register.data.storage.RegisterStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object RegisterStorageProvider :
    (NoArgBindingKodein) -> RegisterStorage {
    override fun invoke(receiver: NoArgBindingKodein) = RegisterStorage()
}
