/*
 * Returns overuse UI metadata through treatments, which serves the stored copy when present and
 * otherwise fetches it from the API and stores it.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class GetMedicationOveruseUIMetadata(private val treatments: Treatments) {
    operator fun invoke(): Result<Unit, MedicationOveruseUiMeta> = treatments.getMedicationOveruseUiMeta()
}
