/*
 * Retrofit endpoints for headache medications. They list medications, store one by id with PUT,
 * delete one, fetch the overuse status, fetch the UI metadata, and fetch a treatment summary over
 * a date range.
 */
package com.caldaro.headache.treatment.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TreatmentApi {
    @GET("v1/medications/headache/")
    fun getTreatments(): Call<Map<String, TreatmentResponse>>

    /**
     * The caller chooses the id and sends it in the path. The same TreatmentResponse type serves
     * as both the request body and the reply.
     */
    @PUT("v1/medications/headache/{id}")
    fun addTreatment(
        @Path("id") id: String,
        @Body medication: TreatmentResponse
    ): Call<TreatmentResponse>

    @DELETE("v1/medications/headache/{id}")
    fun deleteTreatment(@Path("id") id: String): Call<Void>

    @GET("v1/medications/headache/overuse/status")
    fun getMedicationOveruse(): Call<MedicationOveruseStatusResponse>

    @GET("v1/meta/ui/headache")
    fun getMedicationOveruseUiMeta(): Call<MedicationOveruseUiMetaResponse>

    /**
     * Both dates go out as query strings exactly as given. Nothing here formats or validates them.
     */
    @GET("v1/report/headache/treatment/summary")
    fun getTreatmentSummary(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String
    ): Call<TreatmentSummaryResponse>

}
