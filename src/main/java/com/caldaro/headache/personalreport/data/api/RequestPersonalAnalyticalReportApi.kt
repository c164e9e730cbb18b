/*
 * Retrofit endpoint that POSTs an empty request to trigger the analytical report email, ignoring
 * any response body.
 */
package com.caldaro.headache.personalreport.data.api

import retrofit2.Call
import retrofit2.http.POST

interface RequestPersonalAnalyticalReportApi {

    @POST("report/headache/analytical/send_email")
    fun requestPersonalAnalyticalReport(): Call<Void>

}
