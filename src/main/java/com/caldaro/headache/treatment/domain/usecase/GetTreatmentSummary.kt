/*
 * Fetches treatment summaries for a date range, passed as strings, straight from the API through
 * treatments without touching local storage; it may return null.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.TreatmentSummary
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class GetTreatmentSummary(private val treatments: Treatments) {

    operator fun invoke(start_date: String,
                        end_date: String): List<TreatmentSummary>? = treatments.treatmentSummary(start_date, end_date)

}
