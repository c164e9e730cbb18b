/*
 * Outcomes of a login attempt, success included; Unknown carries the server's message.
 */
package com.caldaro.headache.login.domain.model

sealed class LoginError {
    object MissingConsent : LoginError()
    object ConnectionError : LoginError()
    object LoginSuccess : LoginError()
    class Unknown(val message: String?) : LoginError()

}
