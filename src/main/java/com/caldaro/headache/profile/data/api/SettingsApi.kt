/*
 * Retrofit PUT calls for headache settings: a boolean setting named in the path, and
 * terms-and-conditions consent at a fixed path. Neither call returns a body.
 */
package com.caldaro.headache.profile.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingsApi {

  @PUT("v1/settings/headache/{name}")
  fun updateSettings(
    @Path("name") name: String,
    @Body updateSettingsRequest: UpdateSettingsRequest
  ): Call<Void>

  @PUT("v1/settings/headache/consent.terms_and_conditions")
  fun updateTOS(
    @Body updateTOSSettings: UpdateTOSSettings
  ): Call<Void>
}
