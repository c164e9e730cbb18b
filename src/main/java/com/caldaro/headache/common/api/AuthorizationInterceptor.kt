/*
 * Adds the stored session token as a bearer Authorization header to requests while one is stored,
 * and reports an invalid session when a response comes back 401 with a token still stored.
 */
package com.caldaro.headache.common.api

import com.caldaro.headache.login.data.storage.SessionStorage
import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor constructor(
    private val sessionStorage: SessionStorage,
    private val sessionNotificationCenter: SessionNotificationCenter
) : Interceptor {
    companion object {
        private const val AUTHORIZATION = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        sessionStorage.token?.let { sessionToken ->
            builder.header(AUTHORIZATION, "Bearer $sessionToken")
        }
        val response = chain.proceed(builder.build())

        // Anonymous 401s go unreported; the response is returned unchanged either way.
        if (response.code() == 401 && sessionStorage.token != null) {
            sessionNotificationCenter.notifyInvalidSession()
        }

        return response
    }
}
