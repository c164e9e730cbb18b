package com.caldaro.headache.welcome.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.welcome.domain.model.ClientStatusError
import com.caldaro.headache.welcome.domain.model.ClientStatusState

/**
 * Api client for client status requests.
 */
@OpenForTesting
internal class StatusApiClient(
    private val apiClient: ApiClient
) {

    /**
     * Executes the client status request and parsing to the result.
     * Success holding the status or otherwise a failure. Any response code
     * other than 200 is reported as [ClientStatusError.Unknown].
     */
    fun getStatus(): Result<ClientStatusError, ClientStatusState> {

        // Build is sent as a string, so the server receives "85", not a number.
        val response = apiClient.statusApi
            .getStatus(
                ClientStatusRequest(
                    platform = PLATFORM,
                    // build number of this client
                    build = 85.toString()
                )
            )
            .safeExecute()

        // Only exactly 200 counts; other 2xx codes such as 204 also become an Unknown failure.
        return if (response.code() == 200) {
            // A null body still yields Success, which the mapper turns into Unknown.
            Result.Success(StatusApiMapper.map(response.body()))
        } else {
            Result.Failure(ClientStatusError.Unknown)
        }
    }

    companion object {

        /**
         * The platform.
         */
        private const val PLATFORM = "android"
    }
}
