/*
 * One picker row: a treatment type, its title and subtitle, and a mutable selected flag.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.android.TextResource

data class CreateTreatmentTypeResource(
    val type: TreatmentType,
    val title: TextResource,
    val subtitle: TextResource,
    var isSelected: Boolean
)
