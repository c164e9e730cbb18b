/*
 * Deletes the given account through the user API client and hands back its Boolean result
 * unchanged.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.UserAccount
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.api.UserApiClient

@OpenForTesting
class CancelAccount(
    private val userApiClient: UserApiClient
) {

    operator fun invoke(userAccount: UserAccount): Boolean {
        return userApiClient.deleteUser(userAccount)
    }

}
