/*
 * Gson model for one trigger entry; the JSON key "pvalue" fills pValue, and only advice may be
 * null.
 */
package com.caldaro.headache.individualmaps.data.api

import com.google.gson.annotations.SerializedName

data class SuspectedTriggersResponse(
    @SerializedName("advice") val advice: String?,
    @SerializedName("icon") val icon: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String,
    @SerializedName("pvalue") val pValue: Double
)
