package com.caldaro.headache.build

object CaldaroBuildConfig {

    // Backend environment this build points at
    private const val ENVIRONMENT = "live"

    // Backend base URL: the system property when set, else the local backend replacement
    private const val API_URL_PROPERTY = "headache.api.url"
    private const val DEFAULT_API_URL = "http://localhost:8080/"

    fun isPointingAtProduction() = ENVIRONMENT == "live"

    fun isPointingAtStaging() = ENVIRONMENT == "staging"

    fun apiUrl(): String = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL)

    fun versionNameSuffix() = if (isPointingAtProduction()) "" else ".RC85"

    /**
     * Always false, so NonFatalErrorTracker reports to Crashlytics instead of throwing.
     */
    fun isDebugEnabled() = false
}
