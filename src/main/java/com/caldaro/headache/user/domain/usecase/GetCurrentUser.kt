/*
 * Wraps CurrentUser.get as an invokable use case, passing its Result through unchanged: either a
 * CurrentUser.Error or the User.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser
import com.caldaro.headache.user.domain.model.User

@OpenForTesting
class GetCurrentUser(private val currentUser: CurrentUser) {
    operator fun invoke(): Result<CurrentUser.Error, User> = currentUser.get()
}
