package com.caldaro.headache.welcome.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.welcome.domain.model.ClientStatus
import com.caldaro.headache.welcome.domain.model.ClientStatusError
import com.caldaro.headache.welcome.domain.model.ClientStatusState

/**
 * Checks the status of the current client build - valid, invalid, unknown
 */
@OpenForTesting
class GetClientStatus internal constructor(
    private val clientStatus: ClientStatus
) {

    /**
     * @return the current client status, or a [ClientStatusError]
     */
    operator fun invoke(): Result<ClientStatusError, ClientStatusState> =
        clientStatus.getStatus()

}
