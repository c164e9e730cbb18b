/*
 * Retrofit endpoint that fetches the headache MIDAS report with a GET.
 */
package com.caldaro.headache.digitalreport.data.api

import retrofit2.Call
import retrofit2.http.GET

internal interface MidasReportApi {
    @GET("midas/headache")
    fun getMidasReport(): Call<MidasReportResponse>
}
