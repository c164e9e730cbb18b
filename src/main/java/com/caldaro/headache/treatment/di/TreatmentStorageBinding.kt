/*
 * Builds a new TreatmentStorage on each invoke. Its dependency is whatever the receiver's kodein
 * returns for the TreatmentStorageTreatmentDaoToken key with a null tag.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentStorageBinding : (NoArgBindingKodein) -> TreatmentStorage {
    override fun invoke(receiver: NoArgBindingKodein): TreatmentStorage {
        return TreatmentStorage(
            receiver.kodein.Instance(TreatmentStorageTreatmentDaoToken(), null)
        )
    }
}
