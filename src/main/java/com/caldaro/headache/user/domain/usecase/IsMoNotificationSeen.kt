/*
 * Answers whether the Mo notification has been seen by delegating straight to CurrentUser.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class IsMoNotificationSeen(private val currentUser: CurrentUser) {
    operator fun invoke(): Boolean = currentUser.isMoNotificationSeen()
}
