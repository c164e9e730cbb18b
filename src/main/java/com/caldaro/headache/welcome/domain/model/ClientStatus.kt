package com.caldaro.headache.welcome.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.welcome.data.api.StatusApiClient

/**
 * Checks the status of the current client build - valid, invalid, unknown
 */
internal class ClientStatus(private val api: StatusApiClient) {

    /**
     * @return the client status as reported by the status api, or a [ClientStatusError]
     */
    fun getStatus(): Result<ClientStatusError, ClientStatusState> = api.getStatus()

}
