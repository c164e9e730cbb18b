/*
 * Exposes the session's current status as a callable use case by delegating to Session.getStatus.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.login.domain.model.SessionStatus
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetSessionStatus(private val session: Session) {
    operator fun invoke(): SessionStatus = session.getStatus()
}
