/*
 * Describes a factor with its module id, definition, icon URL and type.
 */
package com.caldaro.headache.profile.domain.model

data class Factor(
    val id: String,
    val name: String,
    val moduleId: String,
    val definition: String,
    val iconUrl: String,
    val type: String,
)
