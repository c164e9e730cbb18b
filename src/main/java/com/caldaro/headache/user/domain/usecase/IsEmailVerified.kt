/*
 * Reports whether the current user's email is verified by asking GetCurrentUser and, on success,
 * reading the flag from the user's settings. A failure is turned into this class's own Error type.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.user.domain.model.CurrentUser

class IsEmailVerified(private val getCurrentUser: GetCurrentUser) {

    operator fun invoke(): Result<Error, Boolean> {
        return when (val currentUser = getCurrentUser()) {
            is Result.Success -> Result.Success(currentUser.value.settings.isEmailVerified)
            is Result.Failure -> handleUserError(currentUser.error)
        }
    }

    /**
     * Only CurrentUser.Error.Unknown keeps its message; every other error becomes an Error with a
     * null message.
     */
    private fun handleUserError(error: CurrentUser.Error): Result.Failure<Error> {
        return if (error is CurrentUser.Error.Unknown) {
            Result.Failure(Error(error.message))
        } else {
            Result.Failure(Error())
        }
    }

    data class Error(val message: String? = null)
}
