/*
 * Fetches the MIDAS report through the shared API client's Retrofit service and maps a successful
 * body into the domain model. It passes the client's base URL along so icon links can be built.
 */
package com.caldaro.headache.digitalreport.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.digitalreport.data.api.MidasReportApiClientMapper.toMidasReport
import com.caldaro.headache.digitalreport.domain.model.MidasReport
import java.net.HttpURLConnection

class MidasReportApiClient internal constructor(
    private val apiClient: ApiClient
) {
    fun getMidasReport(): MidasReport? {
        val response = apiClient.midasReportApi.getMidasReport().safeExecute()

        // Any status other than 200 yields null instead of a report.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> response.body()!!.toMidasReport(
                apiClient.baseUrl
            )
            else -> null
        }
    }
}
