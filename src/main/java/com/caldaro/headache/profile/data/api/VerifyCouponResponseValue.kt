/*
 * Holds a response body that Gson fills from the JSON keys consents and description.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

data class VerifyCouponResponseValue(
    @SerializedName("consents") val consents: ArrayList<String>,
    @SerializedName("description") val description: String
)
