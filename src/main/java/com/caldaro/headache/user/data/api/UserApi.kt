/*
 * Declares the Retrofit endpoints for the user's profile, credentials, account status, trigger
 * maps and account deletion, each returning a Call for the caller to execute.
 */
package com.caldaro.headache.user.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {

    @GET("profile")
    fun getProfile(): Call<ProfileResponse>

    @PUT("profile")
    fun updateProfile(
        @Body
        updateProfileRequest: UpdateProfileRequest
    ): Call<Void>

    @PUT("auth/password")
    fun changePassword(
        @Body
        changePasswordRequest: ChangePasswordRequest
    ): Call<Void>

    @PUT("auth/username")
    fun updateEmail(
        @Body
        updateEmailRequest: UpdateEmailRequest
    ): Call<Void>

    @GET("v1/status/headache")
    @Headers("Cache-Control: no-cache")
    fun getSettings(): Call<SettingsResponse>

    @GET("profile/triggermap/headache/{day}")
    fun getTriggerMaps(
        @Path("day")
        day: String
    ): Call<TriggersMapResponse>

    @HTTP(method = "DELETE", path = "user", hasBody = true)
    fun deleteUser(
        @Body
        deleteUserRequest: DeleteUserRequest
    ): Call<Void>

}
