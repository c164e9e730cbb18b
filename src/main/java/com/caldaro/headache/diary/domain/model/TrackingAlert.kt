/*
 * Kinds of tracking alert: none, or medication overuse.
 */
package com.caldaro.headache.diary.domain.model

sealed class TrackingAlert {
    object None : TrackingAlert()
    object MedicationOveruse : TrackingAlert()
}
