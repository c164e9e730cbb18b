/*
 * Forwards a parent's email to Session.sendParentalConsent and returns its Boolean result.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.login.domain.model.Session

class SendParentalConsent(private val session: Session) {
    operator fun invoke(parentEmail: String): Boolean = session.sendParentalConsent(parentEmail)
}
