/*
 * Sends a profile update to the server and, when it succeeds, rebuilds the locally stored user
 * from the request fields. The user is read from the API before the update. CreationDate, settings
 * and status are copied from that earlier copy rather than from the request.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.api.UpdateProfileRequest
import com.caldaro.headache.user.data.api.UserApiClient
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.model.toGender

@OpenForTesting
class UpdateProfile(
    private val userStorage: CurrentUserStorage,
    private val userApiClient: UserApiClient
) {

    operator fun invoke(updateProfile: UpdateProfileRequest): UpdateProfileError? {
        val savedUser = userApiClient.getUser().forcedValue

        // Success maps to null, so the let is skipped; a failure returns its error before storage
        // is touched.
        when (val result = userApiClient.updateProfile(updateProfile)) {
            is Result.Failure -> result.error
            is Result.Success -> null
        }?.let { error ->
            return error
        }

        // If the earlier fetch gave no user, local storage is left as it is, but null is still
        // returned.
        savedUser?.let {
            val currentUser = User(
                firstName = updateProfile.firstName,
                lastName = updateProfile.lastName,
                gender = updateProfile.gender.toGender(),
                birthday = updateProfile.birthDate,
                creationDate = savedUser.creationDate,
                language = updateProfile.language,
                countryCode = updateProfile.country,
                settings = savedUser.settings,
                status = savedUser.status
            )
            userStorage.setUser(currentUser)
        }

        return null
    }

}
