/*
 * Gson body for a custom-factor update that holds the name and the disabled flag.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

data class UpdateCustomFactorRequest(
  @SerializedName("name") val name: String,
  @SerializedName("disabled") val isDisabled: Boolean
)
