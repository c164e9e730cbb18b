/*
 * Turns raw auth calls into simple domain results. Each method builds its request body, runs the
 * AuthApi call through safeExecute and maps the response status code to a value. Only login and
 * getSessionStatus read a parsed ApiErrorResponse body. The success codes differ: 201 for login,
 * password reset and parental consent, and 200 for logout.
 */
package com.caldaro.headache.login.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.ApiErrorResponse
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.login.domain.model.SessionStatus
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.caldaro.headache.testing.OpenForTesting
import retrofit2.Response

@OpenForTesting
class AuthApiClient(private val apiClient: ApiClient) {

    companion object {
        /**
         * These are matched against ApiErrorResponse.reason in sessionStatus.
         */
        private const val REASON_UNDERAGE = "underage"
        private const val REASON_NEEDS_PARENTAL_CONSENT = "parental_consent"
    }

    fun login(email: String,
             password: String): Pair<Boolean, String?> {
        val response = safeExecute(apiClient.authApi.login(LoginRequest(email, password)))

        // 201 yields true with the token, which is null if the body is missing. 598 yields false
        // with no message. Any other code yields false with the server's message, or null if the
        // error body cannot be parsed.
        return when(response.code()) {
            598 -> {
                Pair(false, null)
            }
            201 -> {
                val token = response.body()?.token
                Pair(true, token)
            }
            else -> {
                val message = apiClient.toErrorBody(response, ApiErrorResponse::class)?.message
                Pair(false, message)
            }
        }
    }

    /**
     * Returns null on success (201). 404 gives EmailNotFound and every other code gives Unknown.
     */
    fun resetPassword(email: String): SendResetPasswordLink.Error? {
        val response = safeExecute(apiClient.authApi.resetPassword(ResetPasswordRequest(email)))

        return when(response.code()) {
            201 -> null
            404 -> SendResetPasswordLink.Error.EmailNotFound
            else -> SendResetPasswordLink.Error.Unknown
        }
    }

    fun logout(): Boolean {
        val response: Response<Void> = safeExecute(apiClient.authApi.logout())
        // Only 200 counts as a successful logout.
        return response.code() == 200
    }

    fun getSessionStatus(): SessionStatus {
        val response = safeExecute(apiClient.authApi.getSessionStatus())

        // Only a 403 is inspected, and any other status yields Valid.
        return if (response.code() == 403) {
            val errorResponse = apiClient.toErrorBody(response, ApiErrorResponse::class)
                ?: return SessionStatus.UnknownError()

            sessionStatus(errorResponse)
        } else {
            SessionStatus.Valid
        }
    }

    private fun sessionStatus(response: ApiErrorResponse): SessionStatus {
        // For example, reason "underage" gives Underage with the server message, while an
        // unrecognised reason gives UnknownError carrying that message.
        return when (response.reason) {
            REASON_UNDERAGE -> SessionStatus.Underage(response.message)
            REASON_NEEDS_PARENTAL_CONSENT -> SessionStatus.NeedsParentalConsent
            else -> SessionStatus.UnknownError(response.message)
        }
    }

    fun sendParentalConsent(parentEmail: String): Boolean {
        val response = safeExecute(apiClient.authApi.sendParentalConsent(ParentEmailRequest(parentEmail = parentEmail)))

        // True only for 201.
        return response.code() == 201
    }

}
