/*
 * Retrofit endpoint that resends account activation, always adding send_report=1 as a fixed query
 * parameter.
 */
package com.caldaro.headache.personalreport.data.api

import retrofit2.Call
import retrofit2.http.POST

interface ResendActivationApi {

    @POST("register/activation/resend?send_report=1")
    fun resendActivation(): Call<Void>

}
