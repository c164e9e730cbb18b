/*
 * Lets callers subscribe with `subscription += id to subscriber` and unsubscribe with
 * `subscription -= subscriber`, forwarding both to the notification center; removal takes only the
 * subscriber.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter

class AnswerSubscription(private val notificationCenter: AnswerNotificationCenter) {
    operator fun plusAssign(subscriber: Pair<String, AnswerNotificationCenter.Subscriber>) { notificationCenter.add(subscriber.first, subscriber.second) }
    operator fun minusAssign(subscriber: AnswerNotificationCenter.Subscriber) { notificationCenter.remove(subscriber) }
}
