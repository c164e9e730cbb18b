/*
 * Registers and unregisters subscribers on the shared SessionNotificationCenter through the += and
 * -= operators, keeping reset-password and invalid-session subscribers in two separate
 * collections.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.caldaro.headache.login.domain.model.SessionNotificationCenter.InvalidSessionSubscriber
import com.caldaro.headache.login.domain.model.SessionNotificationCenter.ResetPasswordSubscriber
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SessionSubscription(private val notificationCenter: SessionNotificationCenter) {
    /**
     * Kotlin picks between the two plusAssign overloads by the subscriber's static type, so an
     * object implementing both interfaces needs a cast to choose one.
     */
    operator fun plusAssign(subscriber: ResetPasswordSubscriber) {
        notificationCenter.resetPasswordSubscribers.add(subscriber)
    }

    operator fun minusAssign(subscriber: ResetPasswordSubscriber) {
        notificationCenter.resetPasswordSubscribers.remove(subscriber)
    }

    operator fun plusAssign(subscriber: InvalidSessionSubscriber) {
        notificationCenter.invalidSessionSubscribers.add(subscriber)
    }

    operator fun minusAssign(subscriber: InvalidSessionSubscriber) {
        notificationCenter.invalidSessionSubscribers.remove(subscriber)
    }
}
