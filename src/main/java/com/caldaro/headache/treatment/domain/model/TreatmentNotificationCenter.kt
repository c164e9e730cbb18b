/*
 * Broadcasts treatment changes to subscribers in registration order. Adding the same subscriber
 * twice notifies it twice, and removal drops every equal entry.
 */
package com.caldaro.headache.treatment.domain.model

class TreatmentNotificationCenter {

    private val subscribers = mutableListOf<Subscriber>()

    operator fun plusAssign(subscriber: Subscriber) {
        subscribers.add(subscriber)
    }

    operator fun minusAssign(subscriber: Subscriber) {
        subscribers.removeAll { it == subscriber }
    }

    fun notifyTreatmentsChanged() {
        subscribers.forEach {
            it.onTreatmentAdded()
        }
    }

    interface Subscriber {
        fun onTreatmentAdded()
    }
}
