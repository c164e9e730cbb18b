package com.caldaro.headache.welcome.domain.model

/**
 * Sealed class indicating various client status models returned from the
 * [ClientStatus]
 */
sealed class ClientStatusState {
    /**
     * Client build is valid
     */
    object Valid : ClientStatusState()

    /**
     * Client build is not valid and the user cannot use the app until updated
     */
    data class Invalid(val message: String?) : ClientStatusState()

    /**
     * Client build validity is unknown. The user is allowed to continue using the app.
     */
    object Unknown : ClientStatusState()
}
