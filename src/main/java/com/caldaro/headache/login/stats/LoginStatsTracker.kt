/*
 * Maps each login screen event to a fixed event name and forwards it to the shared StatsTracker.
 * The screen view goes through trackScreen, while outcomes such as success, failure, connection
 * error and missing consent go through track.
 */
package com.caldaro.headache.login.stats

import com.caldaro.headache.common.tracking.StatsTracker

class LoginStatsTracker(private val tracker: StatsTracker) {

    fun trackLogin() {
        tracker.trackScreen(LOGIN_SCREEN_NAME)
    }

    fun trackLoginSuccess() {
        tracker.track(LOGIN_SUCCESS)
    }

    fun trackLoginError() {
        tracker.track(LOGIN_ERROR)
    }

    fun trackLoginConnectionError() {
        tracker.track(LOGIN_CONNECTION_ERROR)
    }

    fun trackLoginErrorMissingConsent() {
        tracker.track(LOGIN_ERROR_MISSING_CONSENT)
    }

    /**
     * Each constant is passed unchanged as the recorded event or screen name, so editing a string
     * changes what the tracker records.
     */
    companion object {
        private const val LOGIN_SCREEN_NAME = "Login"
        private const val LOGIN_SUCCESS = "LogIn"
        private const val LOGIN_ERROR = "LogIn Failed"
        private const val LOGIN_CONNECTION_ERROR = "LogIn Connection Error"

        private const val LOGIN_ERROR_MISSING_CONSENT = "Login Failed Missing Consent"
    }
}
