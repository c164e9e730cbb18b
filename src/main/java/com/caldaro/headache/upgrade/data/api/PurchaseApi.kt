/*
 * Retrofit POST sending a PurchaseRequest body; Void discards the response body.
 */
package com.caldaro.headache.upgrade.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseApi {
    @POST("activation/headache/gpb")
    fun purchase(@Body request: PurchaseRequest): Call<Void>
}
