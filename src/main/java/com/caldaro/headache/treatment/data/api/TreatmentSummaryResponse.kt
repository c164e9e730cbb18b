/*
 * Gson model for the treatment summary, nested as summary, then treatment, then the
 * treatments_taken map. toTreatmentSummary converts each MedicationTaken value into a
 * TreatmentSummary, with the id supplied separately by the caller.
 */
package com.caldaro.headache.treatment.data.api

import com.google.gson.annotations.SerializedName

data class TreatmentSummaryResponse(
    @SerializedName("summary") val summary: Summary,
) {
    data class Summary(
        @SerializedName("treatment") val treatment: Treatment,
    )

    data class Treatment(
        @SerializedName("treatments_taken") val medicationTaken: Map<String, MedicationTaken>
    )

    data class MedicationTaken(
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String,
        @SerializedName("form_dose") val packaging: String?,
        @SerializedName("days_taken") val days_taken: Int,
        @SerializedName("start_date") val startDate: String?
    )
}
