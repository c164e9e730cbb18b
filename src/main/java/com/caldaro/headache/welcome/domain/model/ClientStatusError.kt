package com.caldaro.headache.welcome.domain.model

/**
 * Sealed class indicating various failure statuses models
 */
sealed class ClientStatusError {

    /**
     * The only failure case; SplashPresenter lets the user continue on any failure.
     */
    object Unknown : ClientStatusError()

}
