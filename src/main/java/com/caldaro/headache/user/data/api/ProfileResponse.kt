/*
 * Gson maps a profile JSON object onto this class, binding each snake_case key to a property
 * through its SerializedName annotation.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

/**
 * Only gender, birthdate and country are nullable, and the three timestamps are Doubles, so
 * fractional values in the JSON are kept.
 */
data class ProfileResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("birthdate") val dateOfBirth: String?,
    @SerializedName("employment_status") val employmentStatus: String,
    @SerializedName("created") val createdUnixTimestamp: Double,
    @SerializedName("last_report") val lastReportTimestamp: Double,
    @SerializedName("last_updated") val lastUpdateTimestamp: Double,
    @SerializedName("user_type") val userType: String,
    @SerializedName("language") val language: String,
    @SerializedName("country") val country: String?
)
