/*
 * Use case that fetches one trigger-map factor by id from TriggerMaps, returning null when nothing
 * matches.
 */
package com.caldaro.headache.individualmaps.domain.usecase

import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.TriggerMaps

class GetTriggerMapFactor (
    private val triggerMaps: TriggerMaps
) {

    operator fun invoke(id: String): AllTriggerMaps.Factor? {
        return triggerMaps.get(id)
    }

}
