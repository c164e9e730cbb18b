/*
 * Gson model for one treatment, used both when reading responses in toTreatment and when toRequest
 * builds a request. SerializedName maps JSON keys such as form_dose and frequency onto differently
 * named properties.
 */
package com.caldaro.headache.treatment.data.api

import com.google.gson.annotations.SerializedName

data class TreatmentResponse(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("form_dose")
    val packaging: String?,
    @field:SerializedName("frequency")
    val hours: Int?,
    @field:SerializedName("start_date")
    val startDate: String?,
    @field:SerializedName("disabled")
    val isDisabled: Boolean?,
    @field:SerializedName("mo_class")
    val moClass: String?,
)
