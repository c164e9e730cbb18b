/*
 * Wraps Session.login as a callable use case, passing the email and password through and returning
 * its LoginError.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.login.domain.model.LoginError
import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class Login(private val session: Session) {
    operator fun invoke(email: String, password: String): LoginError = session.login(email, password)
}
