/*
 * Models a user profile with nested status, derives feature checks from its settings and status,
 * and maps gender text to Gender.
 */
package com.caldaro.headache.user.domain.model

import org.joda.time.LocalDate

data class User(
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val birthday: String?,
    val creationDate: LocalDate,
    val language: String,
    val countryCode: String?,
    val settings: Settings,
    val status: Status,
) {
    data class Status(
        val customFactorsEditability: CustomFactorsEditability,
        val isOverusingMedication: Boolean,
        val triggerMapsProgress: TriggerMapProgress,
    ) {

        data class TriggerMapProgress(
            val value: Int,
        ) {
            /**
             * These are fixed bounds only; the constructor does not clamp value to them.
             */
            val maxValue = MAX_VALUE
            var minValue = MIN_VALUE
                private set

            companion object {
                const val MAX_VALUE = 100
                const val MIN_VALUE = 0
            }
        }
    }

    val hasPremium: Boolean
        get() = settings.isTriggerMapActive

    /**
     * True only when the overuse feature is enabled and the status also reports overuse.
     */
    val isOverusingMedication get() = settings.isMedicationOveruseActive
            && status.isOverusingMedication
}

/**
 * Matching is exact and case-sensitive, so "Female" or any unknown text becomes OTHER.
 */
fun String.toGender() = when (this) {
    "female" -> Gender.FEMALE
    "male" -> Gender.MALE
    "other" -> Gender.OTHER
    else -> Gender.OTHER
}
