/*
 * Returns single-intervention treatments whose intervention date equals the given day, or null
 * when the treatment list is unavailable.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.Treatment
import org.joda.time.LocalDate

@OpenForTesting
class GetSingleInterventionTreatments(private val getTreatments: GetTreatments) {


    operator fun invoke(day: LocalDate) = getTreatments(Treatment.Type.SingleIntervention)?.filter {
        it.interventionDate != null && it.interventionDate == day
    }
}
