/*
 * Supplies GetSegment to Kodein and resolves its MedicationOveruseAlgorithm from the container
 * through a type token.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetSegment
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetSegmentFactory : (NoArgBindingKodein) -> GetSegment {
    /**
     * The lookup is untagged, and every invoke builds a new GetSegment.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        GetSegment(receiver.kodein.Instance(GetSegmentMedicationOveruseAlgorithmToken(), null))
}
