/*
 * Row model for one treatment type choice; only isSelected is mutable.
 */
package com.caldaro.headache.treatment.view.renderer

import com.caldaro.headache.treatment.presenter.TreatmentType

data class CreateTreatmentTypeItem(
    val type: TreatmentType,
    val title: String,
    val subtitle: String,
    var isSelected: Boolean
)
