/*
 * Runs the analytical-report request through safeExecute and reduces the response to a Boolean for
 * the domain layer.
 */
package com.caldaro.headache.personalreport.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute

class RequestPersonalAnalyticalReportApiClient(private val apiClient: ApiClient) {

    fun requestPersonalAnalyticalReport(): Boolean{
        // Only exactly 200 counts as success; 201 or 204 give false.
        return apiClient.requestPersonalAnalyticalReportApi.requestPersonalAnalyticalReport().safeExecute().code() == 200
    }

}
