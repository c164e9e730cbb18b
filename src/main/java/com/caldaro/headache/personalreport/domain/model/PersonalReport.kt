/*
 * Domain model that hands each personal-report action to its API client and passes the Boolean
 * result back unchanged. It keeps no state of its own, so the two calls need no particular order.
 */
package com.caldaro.headache.personalreport.domain.model

import com.caldaro.headache.personalreport.data.api.RequestPersonalAnalyticalReportApiClient
import com.caldaro.headache.personalreport.data.api.ResendActivationApiClient

class PersonalReport(
    private val resendActivationApiClient: ResendActivationApiClient,
    private val requestPersonalAnalyticalReportApiClient: RequestPersonalAnalyticalReportApiClient
) {

    fun resendActivation(): Boolean {
        return resendActivationApiClient.resendActivation()
    }

    fun requestPersonalAnalyticalReport(): Boolean{
        return requestPersonalAnalyticalReportApiClient.requestPersonalAnalyticalReport()
    }

}
