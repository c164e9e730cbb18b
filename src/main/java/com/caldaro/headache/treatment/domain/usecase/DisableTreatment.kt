/*
 * Loads a treatment by id, copies it with the given disabled flag and saves it. Returns the copy,
 * or null when the treatment is missing or the update fails.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatments

class DisableTreatment(private val treatments: Treatments) {

    operator fun invoke(treatmentId: String,
                        isDisabled: Boolean): Treatment? =
            treatments[treatmentId]?.copy(isDisabled = isDisabled)?.let {
                if(treatments.update(it)) it else null
            }
}
