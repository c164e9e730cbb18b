package com.caldaro.headache.treatment.view.renderer

/**
 * A holder class for data being used by [CreateTreatmentDoseFormulationRenderer]
 */
data class CreateTreatmentDoseFormulationItem (
    val title: String,
    val subtitle: String,
    var isSelected: Boolean
)
