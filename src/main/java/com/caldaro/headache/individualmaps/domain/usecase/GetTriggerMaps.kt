/*
 * Use case returning all trigger maps from TriggerMaps; IndividualMapsFactorsPresenter treats a
 * null result as a network error.
 */
package com.caldaro.headache.individualmaps.domain.usecase

import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.TriggerMaps
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetTriggerMaps (
    private val triggerMaps: TriggerMaps
) {

    operator fun invoke(): AllTriggerMaps? {
        return triggerMaps.getAll()
    }

}
