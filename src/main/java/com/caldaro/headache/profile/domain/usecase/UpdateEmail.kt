/*
 * Changes the account email on the server and mirrors it into local CurrentUserStorage only after
 * the server call succeeds.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.domain.model.UpdateEmailError
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.api.UserApiClient
import com.caldaro.headache.user.data.storage.CurrentUserStorage

@OpenForTesting
class UpdateEmail(
    private val userStorage: CurrentUserStorage,
    private val userApiClient: UserApiClient
) {

    operator fun invoke(newEmail: String): UpdateEmailError? {
        // A failure returns its UpdateEmailError and leaves the stored email untouched; success
        // returns null.
        return when (val result = userApiClient.updateEmail(newEmail)) {
            is Result.Failure -> result.error
            is Result.Success -> {
                userStorage.setEmail(newEmail)
                null
            }
        }
    }

}
