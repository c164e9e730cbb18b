/*
 * Converts domain treatments or treatment summaries into a TreatmentListPresentationModel. Each
 * public method maps its list element by element through a private overload. Order and size are
 * kept, and an empty input gives a model with hasAnyTreatment false.
 */
package com.caldaro.headache.treatment.view.renderer

import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.TreatmentSummary
import com.caldaro.headache.treatment.presenter.MedicationType

object TreatmentListPresentationModelMapper {
    fun asViewModel(
        medicationType: MedicationType,
        treatments: List<Treatment>
    ): TreatmentListPresentationModel {
        return TreatmentListPresentationModel(
            medicationType = medicationType,
            all = treatments.map { asViewModel(it) }
        )
    }

    private fun asViewModel(treatment: Treatment) =
        TreatmentListPresentationModel.Treatment(
            type = treatment.type,
            id = treatment.id,
            name = treatment.name,
            packaging = treatment.packaging,
            hours = treatment.hours,
            interventionDate = treatment.interventionDate,
            isDisabled = treatment.isDisabled
        )

    /**
     * Summaries always get the Treatment medication type, whatever treatment type each summary
     * has.
     */
    fun treatmentSummaryAsViewModel(treatmentSummary: List<TreatmentSummary>): TreatmentListPresentationModel {
        return TreatmentListPresentationModel(
            MedicationType.Treatment,
            treatmentSummary.map { treatmentSummaryAsViewModel(it) }
        )
    }

    /**
     * Summary fields are renamed here: daysTaken goes into hours and startDate into
     * interventionDate. isDisabled is always false, so summary rows never carry the disabled
     * state.
     */
    private fun treatmentSummaryAsViewModel(treatmentSummary: TreatmentSummary) =
        TreatmentListPresentationModel.Treatment(
            type = treatmentSummary.type,
            id = treatmentSummary.id,
            name = treatmentSummary.name,
            packaging = treatmentSummary.packaging,
            hours = treatmentSummary.daysTaken,
            interventionDate = treatmentSummary.startDate,
            isDisabled = false
        )
}
