/*
 * Sets a fixed User-Agent header on every request, replacing any value already present, before
 * passing it down the chain.
 */
package com.caldaro.headache.common.api

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    private val userAgent: String

    companion object {
        private const val USER_AGENT = "User-Agent"
    }

    init {
        userAgent = "com.caldaro.headache/85"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header(USER_AGENT, userAgent).build())
}
