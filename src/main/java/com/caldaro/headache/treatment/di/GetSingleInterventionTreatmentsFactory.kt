/*
 * Constructs GetSingleInterventionTreatments for Kodein and injects the GetTreatments use case
 * rather than the Treatments model directly.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetSingleInterventionTreatments
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetSingleInterventionTreatmentsFactory : (NoArgBindingKodein) -> GetSingleInterventionTreatments {
    /**
     * The null tag means the untagged GetTreatments binding is used, with a new object on each
     * call.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GetSingleInterventionTreatments(receiver.kodein.Instance(GetSingleInterventionTreatmentsGetTreatmentsToken(), null))
}
