/*
 * Marks the current user dirty by calling setDirty(true), then returns Unit whatever that call
 * returns.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class SetCurrentUserDirty(private val currentUser: CurrentUser) {
    operator fun invoke() = Unit.also { currentUser.setDirty(true) }
}
