package com.caldaro.headache.welcome.domain.usecase

import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.testing.OpenForTesting

/**
 * Checks whether a session exists for the current user and is not limited
 */
@OpenForTesting
class IsUserLoggedIn(private val session: Session) {

    /**
     * A limited session counts as logged out even though it exists.
     */
    operator fun invoke(): Boolean =
        session.exists && !session.isLimited()

}
