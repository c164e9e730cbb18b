/*
 * Retrofit GET call that returns every headache factor in a map keyed by string.
 */
package com.caldaro.headache.profile.data.api

import retrofit2.Call
import retrofit2.http.GET

interface FactorsApi {

  @GET("v1/factors/headache/")
  fun getFactors(): Call<Map<String, FactorResponse>>
}
