/*
 * Passes the medication overuse status request to treatments, which asks the API directly with no
 * caching; the Result reports success or failure.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.MedicationOveruseStatus
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class GetMedicationOveruse(private val treatments: Treatments) {

    operator fun invoke(): Result<Unit, MedicationOveruseStatus> = treatments.getMedicationOveruse()
}
