/*
 * Looks up a treatment by id; treatments reloads from the API first when nothing is cached yet.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class GetTreatmentById(private val treatments: Treatments) {

    operator fun invoke(id: String): Treatment? = treatments[id]
}
