/*
 * Sends the password change to the user API and reduces the result to its failure, so callers get
 * a ChangePasswordError, or null when none is carried.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.ChangePasswordError
import com.caldaro.headache.profile.domain.model.ChangePasswordInfo
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.api.UserApiClient

@OpenForTesting
class ChangePassword(
    private val userApiClient: UserApiClient
) {

    operator fun invoke(changePassInfo: ChangePasswordInfo): ChangePasswordError? {
        return userApiClient.changePassword(changePassInfo).failure
    }

}
