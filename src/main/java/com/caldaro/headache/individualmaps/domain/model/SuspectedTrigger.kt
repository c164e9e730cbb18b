/*
 * Carries one suspected trigger's identity, display text, icon and p-value.
 */
package com.caldaro.headache.individualmaps.domain.model

data class SuspectedTrigger(
    val id: String,
    val name: String,
    val advice: String,
    val iconUrl: String,
    val pValue: Double,
)
