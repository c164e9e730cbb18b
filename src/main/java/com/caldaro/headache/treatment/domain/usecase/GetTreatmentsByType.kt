/*
 * Forwards a treatment type to GetTreatments and returns its possibly null list unchanged.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.treatment.domain.model.Treatment

class GetTreatmentsByType(private val getTreatments: GetTreatments) {
    operator fun invoke(type: Treatment.Type): List<Treatment>? {
        return getTreatments(type)
    }
}
