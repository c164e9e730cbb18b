/*
 * Passes the given seen value straight to CurrentUser.setMoNotificationSeen and returns whatever
 * that setter returns.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class SetMoNotificationSeen(private val currentUser: CurrentUser) {
    operator fun invoke(isSeen: Boolean) = currentUser.setMoNotificationSeen(isSeen)
}
