/*
 * Converts between a Treatment, the parcelable edit state and a CreateTreatment.
 * toEditTreatmentFrequency picks the content from the treatment type and rejects other types.
 * toCreateTreatment carries the hours over and sets the intervention date only when it is present.
 */
package com.caldaro.headache.treatment.view.edit

import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment

object EditTreatmentFrequencyMapper {

    fun toEditTreatmentFrequency(treatment: Treatment): EditTreatmentFrequency {
        return EditTreatmentFrequency(
            content = when (treatment.type) {
                Treatment.Type.Preventative -> TreatmentFrequencyContent.DOSE_FREQUENCY
                Treatment.Type.SingleIntervention -> TreatmentFrequencyContent.SINGLE_INTERVENTION
                else -> throw IllegalArgumentException("Invalid treatment ${treatment.type}")
            },
            hours = treatment.hours,
            interventionDate = treatment.interventionDate
        )
    }

    fun toCreateTreatment(editTreatmentFrequency: EditTreatmentFrequency): CreateTreatment = CreateTreatment(
        hours = editTreatmentFrequency.hours
    ).apply {
        // A null date leaves CreateTreatment's own interventionDate untouched instead of
        // overwriting it.
        editTreatmentFrequency.interventionDate?.let {
            interventionDate = it
        }
    }
}
