/*
 * Wraps the UserApi calls and turns their HTTP status codes into domain results. Each method runs
 * its call through safeExecute and branches on the status code. Some branches also read the
 * response body. The final user is assembled by UserApiMapper from two calls. Write operations
 * hand back their input on success and otherwise map specific codes to typed errors, with every
 * other code becoming Unknown.
 */
package com.caldaro.headache.user.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.ApiErrorResponse
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.profile.domain.model.ChangePasswordError
import com.caldaro.headache.profile.domain.model.ChangePasswordInfo
import com.caldaro.headache.profile.domain.model.UpdateEmailError
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.domain.model.UserAccount
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser
import com.caldaro.headache.user.domain.model.User
import org.joda.time.LocalDate

@OpenForTesting
class UserApiClient(private val apiClient: ApiClient) {

    /**
     * The profile and settings calls run one after the other, and the result depends on both
     * status codes together.
     */
    fun getUser(): Result<CurrentUser.Error, User> {
        val profileCall = safeExecute(apiClient.userApi.getProfile())
        val settingsCall = safeExecute(apiClient.userApi.getSettings())

        return when {
            // Success needs both calls to return 200, because the User is built from both bodies.
            profileCall.code() == 200 && settingsCall.code() == 200 -> {
                val profileResponse: ProfileResponse? = profileCall.body()
                val settingsResponse: SettingsResponse? = settingsCall.body()

                val user = UserApiMapper.toUser(profileResponse!!, settingsResponse!!)
                Result.Success(user)
            }

            // NotAuthenticated and AccessNotAllowed are returned only when both codes agree. Mixed
            // codes fall through to Unknown. For example, profile 200 with settings 401 gives
            // Unknown.
            profileCall.code() == 401 && settingsCall.code() == 401 -> Result.Failure(CurrentUser.Error.NotAuthenticated)
            profileCall.code() == 403 && settingsCall.code() == 403 -> Result.Failure(CurrentUser.Error.AccessNotAllowed)
            else -> {
                // The error message is always read from the profile response, even when only the
                // settings call failed.
                val error = apiClient.toErrorBody(profileCall, ApiErrorResponse::class)
                Result.Failure(CurrentUser.Error.Unknown(error?.message))
            }
        }
    }

    /**
     * Returns the account's tosRequired value from the settings endpoint. Any status other than
     * 200 gives a Failure that carries only Unit.
     */
    fun getTOSVersion(): Result<Unit, Int> {
        val tosCall = safeExecute(apiClient.userApi.getSettings())
        val code = tosCall.code()

        return when {
            code == 200 -> {
                val settingsResponse: SettingsResponse? = tosCall.body()
                Result.Success(settingsResponse!!.account.tosRequired)
            }

            else -> {
                val error = Unit
                Result.Failure(error)
            }
        }
    }

    /**
     * The day is formatted with the ShortNoDash pattern into the path. The result is null when the
     * status is not 200 or the body is null. Otherwise it is the mapped AllTriggerMaps.
     */
    fun getTriggerMaps(day: LocalDate) = safeExecute(
        apiClient.userApi.getTriggerMaps(DateMapper.toString(day, DateMapper.Pattern.ShortNoDash))
    ).let { call ->
        when {
            call.code() == 200 -> {
                val response: TriggersMapResponse? = call.body()
                if (response == null) null else UserApiMapper.toTriggerMaps(response, apiClient.baseUrl)
            }
            else -> null
        }
    }

    /**
     * On 200 the method returns the new email it was given rather than anything from the response.
     */
    fun updateEmail(newEmail: String): Result<UpdateEmailError, String> =
        safeExecute(apiClient.userApi.updateEmail(UpdateEmailRequest(newEmail))).code().let {
            when (it) {
                200 -> Result.Success(newEmail)
                409 -> Result.Failure(UpdateEmailError.EmailAlreadyRegistered)
                422 -> Result.Failure(UpdateEmailError.InvalidEmailAddress)
                598 -> Result.Failure(UpdateEmailError.ConnectionError)
                else -> Result.Failure(UpdateEmailError.Unknown)
            }
        }

    /**
     * A fresh request is built from the six fields of the argument. The argument itself is
     * returned on 200, so the caller gets back exactly what it sent.
     */
    fun updateProfile(updateProfileRequest: UpdateProfileRequest): Result<UpdateProfileError, UpdateProfileRequest> =
        safeExecute(
            apiClient.userApi.updateProfile(
                UpdateProfileRequest(
                    updateProfileRequest.firstName,
                    updateProfileRequest.lastName,
                    updateProfileRequest.language,
                    updateProfileRequest.country,
                    updateProfileRequest.gender,
                    updateProfileRequest.birthDate
                )
            )
        ).code().let {
            when (it) {
                200 -> Result.Success(updateProfileRequest)
                422 -> Result.Failure(UpdateProfileError.InvalidData)
                598 -> Result.Failure(UpdateProfileError.ConnectionError)
                else -> Result.Failure(UpdateProfileError.Unknown)
            }
        }

    fun changePassword(changePassInfo: ChangePasswordInfo): Result<ChangePasswordError, ChangePasswordInfo> =
        safeExecute(
            apiClient.userApi.changePassword(
                ChangePasswordRequest(
                    changePassInfo.currentPass,
                    changePassInfo.newPass
                )
            )
        ).code().let {
            when (it) {
                200 -> Result.Success(changePassInfo)
                // On this endpoint, 401 is read as a wrong current password rather than as a lost
                // session.
                401 -> Result.Failure(ChangePasswordError.InvalidCurrentPassword)
                422 -> Result.Failure(ChangePasswordError.InvalidNewPassword)
                598 -> Result.Failure(ChangePasswordError.ConnectionError)
                else -> Result.Failure(ChangePasswordError.Unknown)
            }
        }

    /**
     * Returns true only for status 200. Every other code gives false, with no error detail.
     */
    fun deleteUser(userAccount: UserAccount) =
        safeExecute(
            apiClient.userApi.deleteUser(
                DeleteUserRequest(userAccount.username, userAccount.password)
            )
        ).code() == 200

}
