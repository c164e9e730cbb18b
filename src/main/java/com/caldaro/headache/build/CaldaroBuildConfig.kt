package com.caldaro.headache.build

object CaldaroBuildConfig {

    // Backend environment this build points at
    private const val ENVIRONMENT = "live"

    fun isPointingAtProduction() = ENVIRONMENT == "live"

    fun isPointingAtStaging() = ENVIRONMENT == "staging"

    fun versionNameSuffix() = if (isPointingAtProduction()) "" else ".RC85"

    /**
     * Always false, so NonFatalErrorTracker reports to Crashlytics instead of throwing.
     */
    fun isDebugEnabled() = false
}
