/*
 * Runs the resend-activation call through safeExecute and turns its status code into a Boolean.
 */
package com.caldaro.headache.personalreport.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute

class ResendActivationApiClient(private val apiClient: ApiClient) {

    fun resendActivation(): Boolean{
        // Any status other than exactly 200, even another 2xx, yields false.
        return apiClient.resendActivationApi.resendActivation().safeExecute().code() == 200
    }

}
