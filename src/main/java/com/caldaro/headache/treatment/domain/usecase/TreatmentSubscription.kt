/*
 * Exposes += and -= for adding or removing subscribers, passing each one straight to the wrapped
 * TreatmentNotificationCenter's matching operator.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter

class TreatmentSubscription(private val notificationCenter: TreatmentNotificationCenter) {
    operator fun plusAssign(subscriber: TreatmentNotificationCenter.Subscriber) {
        notificationCenter += subscriber
    }

    operator fun minusAssign(subscriber: TreatmentNotificationCenter.Subscriber) {
        notificationCenter -= subscriber
    }
}
