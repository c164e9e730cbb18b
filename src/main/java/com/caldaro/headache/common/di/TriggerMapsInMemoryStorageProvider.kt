/*
 * Kodein binding factory that creates a new TriggerMapsInMemoryStorage on each invoke and takes
 * nothing from the receiver.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TriggerMapsInMemoryStorageProvider :
    (NoArgBindingKodein) -> TriggerMapsInMemoryStorage {
    override fun invoke(receiver: NoArgBindingKodein) = TriggerMapsInMemoryStorage()
}
