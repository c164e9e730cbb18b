/*
 * Pairs a possibly null module list with boolean answers keyed by string.
 */
package com.caldaro.headache.modules.domain.model

data class AllModulesAndFactors(
    val modules: List<Module>?,
    val factors: Map<String, Boolean>
)
