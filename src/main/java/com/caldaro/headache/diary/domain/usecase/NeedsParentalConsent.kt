/*
 * Reports that parental consent is needed only when loading the current user fails with the
 * access-not-allowed error; a successful load or any other error gives false.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class NeedsParentalConsent(
    private val currentUser: CurrentUser
) {

    operator fun invoke(): Boolean {
        return when (val result = currentUser.get()) {
            is Result.Success -> false
            is Result.Failure -> handleError(result.error)
        }
    }

    private fun handleError(error: CurrentUser.Error) = error == CurrentUser.Error.AccessNotAllowed

}
