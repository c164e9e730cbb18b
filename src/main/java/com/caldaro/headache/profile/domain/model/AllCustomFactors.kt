/*
 * Pairs a list of custom factors with the editability setting that applies to them.
 */
package com.caldaro.headache.profile.domain.model

import com.caldaro.headache.user.domain.model.CustomFactorsEditability

data class AllCustomFactors(
    val editability: CustomFactorsEditability,
    val factors: List<CustomFactor>
)
