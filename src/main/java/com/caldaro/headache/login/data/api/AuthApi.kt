/*
 * Declares the Retrofit auth and session endpoints. Each method returns an unexecuted Call that
 * AuthApiClient runs and interprets.
 */
package com.caldaro.headache.login.data.api

import com.caldaro.headache.user.data.api.SettingsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @POST("auth/json")
    fun login(@Body loginRequest: LoginRequest): Call<LoginResponse>

    @POST("auth/reset")
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Call<Void>

    @DELETE("auth/json")
    fun logout(): Call<Void>

    /**
     * The no-cache header makes caches revalidate with the server, so each status check reflects
     * the current session.
     */
    @GET("v1/status/headache")
    @Headers("Cache-Control: no-cache")
    fun getSessionStatus(): Call<SettingsResponse>

    @POST("v1/parental_consent/headache/request")
    fun sendParentalConsent(@Body request: ParentEmailRequest): Call<Void>

}
