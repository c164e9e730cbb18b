/*
 * Runs the suspected-triggers request synchronously through safeExecute and turns the response
 * into domain triggers.
 */
package com.caldaro.headache.individualmaps.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SuspectedTriggersApiClient (
    private val apiClient: ApiClient
) : SuspectedTriggersApiClientMapper {

    fun getSuspectedTriggers(): List<SuspectedTrigger>? {
        val response = apiClient.suspectedTriggersApi.getSuspectedTriggers().safeExecute()

        // Only status 200 yields a list; any other code, including other 2xx codes, yields null.
        return if (response.code() == 200) response.body().toSuspectedTriggers(apiClient.baseUrl) else null
    }
}
