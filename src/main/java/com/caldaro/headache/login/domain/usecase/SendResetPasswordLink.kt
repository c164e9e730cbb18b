/*
 * Asks the session to send a reset link for an email, returning a nullable Error whose two cases
 * are Unknown and EmailNotFound.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SendResetPasswordLink(private val session: Session) {
    operator fun invoke(email: String): Error? = session.resetPassword(email)

    sealed class Error {
        object Unknown : Error()
        object EmailNotFound : Error()
    }
}
