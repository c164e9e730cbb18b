/*
 * Updates one treatment by handing it to the injected Treatments store and returning that store's
 * Boolean result without further checks.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class UpdateTreatment(private val treatments: Treatments) {
    operator fun invoke(treatment: Treatment): Boolean {
        return treatments.update(treatment)
    }
}
