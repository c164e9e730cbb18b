/*
 * Wraps AuthApiClient calls for login, password reset, session status and parental consent, and
 * saves a successful login to SessionStorage and CurrentUserStorage.
 */
package com.caldaro.headache.login.domain.model

import com.caldaro.headache.login.data.api.AuthApiClient
import com.caldaro.headache.login.data.storage.SessionStorage
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.caldaro.headache.user.data.storage.CurrentUserStorage

class Session(
    private val api: AuthApiClient,
    private val storage: SessionStorage,
    private val userStorage: CurrentUserStorage,
    private val notificationCenter: SessionNotificationCenter
) {
    /**
     * The api returns a pair. When first is true, second is stored as the token, the limited flag
     * is reset and the email is saved. Otherwise a non-null second becomes the Unknown message,
     * and a null one is treated as a connection error.
     */
    fun login(email: String, password: String): LoginError {
        val response = api.login(email, password)
        return when {
            response.first -> {
                storage.token = response.second
                storage.isLimited = false
                userStorage.setEmail(email)
                LoginError.LoginSuccess
            }
            response.second != null -> LoginError.Unknown(response.second!!)
            else ->  LoginError.ConnectionError
        }
    }

    val exists: Boolean
        get() = storage.token != null

    fun isLimited(): Boolean = storage.isLimited

    /**
     * Subscribers are told of the outcome, null included, before it is returned.
     */
    fun resetPassword(email: String): SendResetPasswordLink.Error? {
        val result =  api.resetPassword(email)
        notificationCenter.notifyResetPassword(email, result)
        return result
    }

    fun getStatus(): SessionStatus = api.getSessionStatus()

    fun sendParentalConsent(parentEmail: String): Boolean = api.sendParentalConsent(parentEmail)
}
