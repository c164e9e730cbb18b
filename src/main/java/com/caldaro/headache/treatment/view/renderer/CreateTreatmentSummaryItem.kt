package com.caldaro.headache.treatment.view.renderer

/**
 * A holder class for treatment summary data
 */
data class CreateTreatmentSummaryItem (
    val title: String,
    val subtitle: String? = null
)
