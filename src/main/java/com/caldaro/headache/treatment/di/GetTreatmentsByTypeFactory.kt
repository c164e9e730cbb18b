/*
 * Provides GetTreatmentsByType to Kodein and wires in the GetTreatments use case it builds on.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetTreatmentsByType
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetTreatmentsByTypeFactory : (NoArgBindingKodein) -> GetTreatmentsByType {
    /**
     * The lookup is untagged, and each call yields a new GetTreatmentsByType.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GetTreatmentsByType(receiver.kodein.Instance(GetTreatmentsByTypeGetTreatmentsToken(), null))
}
