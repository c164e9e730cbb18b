/*
 * Carries a requested expand or collapse and the period it targets.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

data class ExpandCollapse(
        val action: ExpandCollapseAction,
        val period: String
)
