/*
 * Gson request body with snake_case keys for a profile update; country and birthdate are nullable,
 * and every other field is a non-null String.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("country")
    val country: String?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("birthdate")
    val birthDate: String?
)
