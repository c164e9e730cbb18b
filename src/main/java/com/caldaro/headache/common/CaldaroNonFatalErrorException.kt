/*
 * NonFatalErrorTracker throws this when debug is enabled, instead of reporting to Crashlytics.
 */
package com.caldaro.headache.common

class CaldaroNonFatalErrorException(message: String, cause: Throwable? = null) : Exception(message, cause)
