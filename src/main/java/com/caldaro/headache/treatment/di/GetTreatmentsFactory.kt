/*
 * Provides GetTreatments to Kodein from the bound Treatments model, and two other factories here
 * request the result.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetTreatmentsFactory : (NoArgBindingKodein) -> GetTreatments {
    /**
     * Each call produces a new GetTreatments.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GetTreatments(receiver.kodein.Instance(GetTreatmentsTreatmentsToken(), null))
}
