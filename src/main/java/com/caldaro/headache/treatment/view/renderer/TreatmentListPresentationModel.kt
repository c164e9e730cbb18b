/*
 * Holds the treatments of one medication type, ready for display as flat copies with nullable
 * packaging, hours and intervention date.
 */
package com.caldaro.headache.treatment.view.renderer

import com.caldaro.headache.treatment.domain.model.Treatment.Type
import com.caldaro.headache.treatment.presenter.MedicationType
import org.joda.time.LocalDate

class TreatmentListPresentationModel(
    val medicationType: MedicationType,
    val all: List<Treatment>
) {
    /**
     * Computed once at construction from all, so it reflects the list as passed in.
     */
    val hasAnyTreatment = all.isNotEmpty()

    data class Treatment(
        val type: Type,
        val id: String,
        val name: String,
        val packaging: String?,
        val hours: Int?,
        val interventionDate: LocalDate?,
        val isDisabled: Boolean
    )
}
