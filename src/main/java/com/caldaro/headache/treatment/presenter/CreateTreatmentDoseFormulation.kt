/*
 * One selectable dose formulation option with text title and subtitle and a mutable selection
 * flag.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.android.TextResource

data class CreateTreatmentDoseFormulation(
        val title: TextResource,
        val subtitle: TextResource,
        var isSelected: Boolean
)
