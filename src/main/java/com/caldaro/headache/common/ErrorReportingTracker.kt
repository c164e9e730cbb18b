/*
 * A sink for non-fatal errors that takes either a Throwable or a plain message.
 */
package com.caldaro.headache.common

interface ErrorReportingTracker {
    fun log(exception: Throwable)

    fun log(message: String)
}
