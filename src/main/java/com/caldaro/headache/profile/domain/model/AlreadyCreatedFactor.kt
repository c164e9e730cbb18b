/*
 * Name and optional icon URL of a factor that already exists.
 */
package com.caldaro.headache.profile.domain.model

data class AlreadyCreatedFactor(
    val name: String,
    val iconUrl: String?
)
