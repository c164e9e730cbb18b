/*
 * Gson model of one custom factor: its name, an optional disabled flag, and the _created timestamp
 * as a Double.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

data class CustomFactorResponse(
        @SerializedName("name") val name: String,
        @SerializedName("disabled") val isDisabled: Boolean?,
        @SerializedName("_created") val creationTimeInSecondsSince1970: Double
)
