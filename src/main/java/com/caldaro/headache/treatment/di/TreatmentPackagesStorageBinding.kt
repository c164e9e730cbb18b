package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentPackagesStorageBinding : (NoArgBindingKodein) -> TreatmentPackagesStorage {
    override fun invoke(receiver: NoArgBindingKodein): TreatmentPackagesStorage {
        // receiver is required by the function type, but nothing is resolved from it.
        return TreatmentPackagesStorage()
    }
}
