/*
 * Passes reset-password results and invalid-session events to the subscribers that add themselves
 * to its public mutable sets.
 */
package com.caldaro.headache.login.domain.model

import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink

class SessionNotificationCenter {
    /**
     * A set ignores an equal subscriber added twice. Each notify call invokes subscribers
     * synchronously on the caller's thread, in set iteration order.
     */
    var resetPasswordSubscribers: MutableSet<ResetPasswordSubscriber> = mutableSetOf()
    var invalidSessionSubscribers: MutableSet<InvalidSessionSubscriber> = mutableSetOf()

    fun notifyResetPassword(email: String, error: SendResetPasswordLink.Error?) {
        resetPasswordSubscribers.forEach { it.onResetPasswordFinished(email, error) }
    }

    fun notifyInvalidSession() {
        invalidSessionSubscribers.forEach { it.onInvalidSession() }
    }

    interface ResetPasswordSubscriber {
        fun onResetPasswordFinished(email: String, error: SendResetPasswordLink.Error?)
    }

    interface InvalidSessionSubscriber {
        fun onInvalidSession()
    }
}
