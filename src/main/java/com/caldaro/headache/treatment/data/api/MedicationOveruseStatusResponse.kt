/*
 * Gson model for the medication overuse status. It holds one result per medication class, and each
 * result has a primary and a secondary outcome plus a list of date segments. SerializedName maps
 * the snake_case JSON keys onto camelCase properties.
 */
package com.caldaro.headache.treatment.data.api

import com.google.gson.annotations.SerializedName

data class MedicationOveruseStatusResponse(
    @SerializedName("results")
    val results: List<Results>
) {
    data class Results(
        @SerializedName("medication_class")
        val medicationClass: String,
        @SerializedName("outcome")
        val outcome: OutcomeTypes,
        @SerializedName("segments")
        val segments: List<Segments>
    )

    data class OutcomeTypes(
        @SerializedName("primary")
        val primary: String,
        @SerializedName("secondary")
        val secondary: String
    )

    /**
     * Dates stay as raw strings. Days, intake, missed and tracked are plain integers, and nothing
     * here checks their ranges.
     */
    data class Segments(
        @SerializedName("days")
        val days: Int,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("intake")
        val intake: Int,
        @SerializedName("missed")
        val missed: Int,
        @SerializedName("outcome")
        val outcome: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("tracked")
        val tracked: Int
    )
}
