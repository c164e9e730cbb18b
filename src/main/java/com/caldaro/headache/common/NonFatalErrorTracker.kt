/*
 * Reports non-fatal errors. Each call is first written to Logcat, then either rethrown as
 * CaldaroNonFatalErrorException when debug is enabled or passed to Crashlytics; since
 * isDebugEnabled() returns false, the Crashlytics branch is the one taken.
 */
package com.caldaro.headache.common

import android.util.Log
import com.caldaro.headache.build.CaldaroBuildConfig
import com.caldaro.headache.common.digest.getMd5
import com.google.firebase.crashlytics.FirebaseCrashlytics

object NonFatalErrorTracker : ErrorReportingTracker {

    override fun log(exception: Throwable) {
        Log.e("NonFatalErrorTracker", exception.message, exception)
        if (CaldaroBuildConfig.isDebugEnabled()) {
          throw CaldaroNonFatalErrorException(exception.message.toString(), exception)
        } else {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * The message is recorded with log() rather than recordException(), so a message on its own
     * raises no issue.
     */
    override fun log(message: String) {
        Log.e("NonFatalErrorTracker", message)
        if (CaldaroBuildConfig.isDebugEnabled()) {
          throw CaldaroNonFatalErrorException(message)
        } else {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    /**
     * When debug is enabled, user identification is skipped. A null email overwrites any earlier
     * user id, and otherwise the id is the getMd5 result, so the raw email is not passed.
     */
    fun configureUser(email: String?) {
        // Use hashed user id
        if (CaldaroBuildConfig.isDebugEnabled()) {
            return
        }
        if (email == null) {
            FirebaseCrashlytics.getInstance().setUserId("")
            return
        }
        FirebaseCrashlytics.getInstance().setUserId(email.getMd5())
    }
}
