/*
 * Provides GetTreatmentById to Kodein, with its Treatments dependency resolved from the container.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetTreatmentById
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetTreatmentByIdFactory : (NoArgBindingKodein) -> GetTreatmentById {
    /**
     * The lookup is untagged, and a fresh GetTreatmentById is built on every invoke.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GetTreatmentById(receiver.kodein.Instance(GetTreatmentByIdTreatmentsToken(), null))
}
