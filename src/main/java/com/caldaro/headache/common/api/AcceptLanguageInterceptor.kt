/*
 * Rewrites each outgoing request to carry the default locale as Accept-Language, marks it as JSON
 * when its body has a positive length, then passes it on.
 */
package com.caldaro.headache.common.api

import com.caldaro.headache.common.android.toAcceptLanguage
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class AcceptLanguageInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .header(ACCEPT_LANGUAGE, Locale.getDefault().toAcceptLanguage())
        .apply {
            // A missing body, zero length or unknown length (-1) skips the JSON header.
            if ((chain.request().body()?.contentLength() ?: 0L) > 0L) {
                header("Content-Type", "application/json")
            }
        }
        .let { chain.proceed(it.build()) }

    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
    }

}
