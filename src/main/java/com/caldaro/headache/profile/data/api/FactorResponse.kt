/*
 * Gson-mapped shape of one factor entry from the factors endpoint, with its icon paths.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

data class FactorResponse(
  @SerializedName("name") val name: String?,
  @SerializedName("question") val question: String?,
  @SerializedName("module") val moduleId: String?,
  @SerializedName("definition") val definition: String?,
  @SerializedName("icon") val icon: Icon,
  @SerializedName("type") val type: String?,
  @SerializedName("disabled") val isDisabled: Boolean?
) {

  /**
   * Holds icon paths for each resolution. FactorsApiClientMapper reads only icon2x.
   */
  data class Icon(
    @SerializedName("1x") val icon1x: String,
    @SerializedName("2x") val icon2x: String,
    @SerializedName("svg") val iconSvg: String
  )
}
