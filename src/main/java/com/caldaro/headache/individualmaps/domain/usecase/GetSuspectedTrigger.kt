/*
 * Use case that looks up one suspected trigger by id through TriggerMaps, returning null when that
 * lookup finds none.
 */
package com.caldaro.headache.individualmaps.domain.usecase

import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger
import com.caldaro.headache.individualmaps.domain.model.TriggerMaps

class GetSuspectedTrigger (
    private val triggerMaps: TriggerMaps
) {

    operator fun invoke(id: String): SuspectedTrigger? {
        return triggerMaps.getSuspectedTrigger(id)
    }

}
