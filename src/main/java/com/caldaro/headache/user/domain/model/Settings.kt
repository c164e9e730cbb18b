/*
 * Holds one user's feature flags and terms-of-service fields as an immutable value.
 */
package com.caldaro.headache.user.domain.model

data class Settings(
    val isMenstruationCalendarActive: Boolean,
    val isTriggerMapActive: Boolean,
    val isMedicationOveruseActive: Boolean,
    val isEmailVerified: Boolean,
    val isTosUpdateRequired: Int?,
    val tosRequired: Int,
)
