/*
 * Retrofit endpoints for custom factors: one fetches all of them as a map of CustomFactorResponse,
 * and the other updates one factor by id with a PUT body and returns a CustomFactorResponse.
 */
package com.caldaro.headache.profile.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomFactorsApi {

    @GET("v1/factors/headache/custom/")
    fun getCustomFactors(): Call<Map<String, CustomFactorResponse>>

    @PUT("v1/factors/headache/custom/{id}")
    fun updateCustomFactors(
            @Path("id") id: String,
            @Body request: UpdateCustomFactorRequest
    ): Call<CustomFactorResponse>
}
