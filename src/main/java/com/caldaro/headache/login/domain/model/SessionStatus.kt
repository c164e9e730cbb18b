/*
 * Server-reported session states; Underage and UnknownError may carry an optional message, null by
 * default.
 */
package com.caldaro.headache.login.domain.model

sealed class SessionStatus {
    object Valid : SessionStatus()
    object NeedsParentalConsent : SessionStatus()
    data class Underage(val message: String? = null) : SessionStatus()
    data class UnknownError(val message: String? = null) : SessionStatus()
}
