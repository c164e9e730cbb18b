package com.caldaro.headache.welcome.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit api for client status requests.
 */
interface StatusApi {

    /**
     * Relative path, so Retrofit resolves it against the instance's base url.
     */
    @POST("client/status")
    fun getStatus(@Body body: ClientStatusRequest): Call<ClientStatusResponse>
}
