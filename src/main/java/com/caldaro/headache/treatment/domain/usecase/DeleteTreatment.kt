/*
 * Deletes a treatment by id and returns the boolean from treatments, which is true when the API
 * delete succeeded.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class DeleteTreatment(private val treatments: Treatments) {

    operator fun invoke(treatmentId: String) = treatments.delete(treatmentId)
}
