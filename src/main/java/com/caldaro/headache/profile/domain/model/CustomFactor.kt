/*
 * Holds one user-defined factor with its enabled flag and creation day.
 */
package com.caldaro.headache.profile.domain.model

import org.joda.time.LocalDate

data class CustomFactor(
    val id: String,
    val name: String,
    val isEnabled: Boolean,
    val creationTime: LocalDate,
)
