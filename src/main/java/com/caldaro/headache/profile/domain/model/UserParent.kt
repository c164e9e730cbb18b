/*
 * Immutable value pairing an id and name with a Joda LocalDate link date.
 */
package com.caldaro.headache.profile.domain.model

import org.joda.time.LocalDate

data class UserParent(
    val id: String,
    val name: String,
    val linkDate: LocalDate
)
