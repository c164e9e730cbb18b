/*
 * Builds a GetMedicationOveruseUIMetadata for a Kodein binding and pulls its Treatments dependency
 * from the container.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetMedicationOveruseUIMetadata
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetMedicationOveruseUIMetadataFactory : (NoArgBindingKodein) -> GetMedicationOveruseUIMetadata {
    /**
     * The null tag selects the untagged Treatments binding, and each call creates a new instance.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GetMedicationOveruseUIMetadata(receiver.kodein.Instance(GetMedicationOveruseUIMetadataTreatmentsToken(), null))
}
