/*
 * Declares a Retrofit GET request to suspected_triggers/headache that returns a list of trigger
 * responses.
 */
package com.caldaro.headache.individualmaps.data.api

import retrofit2.Call
import retrofit2.http.GET

interface SuspectedTriggersApi {

    @GET("suspected_triggers/headache")
    fun getSuspectedTriggers(): Call<List<SuspectedTriggersResponse>>

}
