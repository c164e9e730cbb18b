/*
 * Converts treatment types both ways between the presenter's TreatmentType and the domain
 * Treatment.Type, each constant to exactly one constant, so a round trip returns the starting
 * value. Both when expressions list every case with no else, so adding a type on either side stops
 * compilation until both functions handle it.
 */
package com.caldaro.headache.treatment.domain.mapper

import com.caldaro.headache.treatment.domain.model.Treatment.Type
import com.caldaro.headache.treatment.presenter.TreatmentType

object TreatmentTypeMapper {

    fun toTreatmentModelType(type: TreatmentType): Type {
        return when (type) {
            TreatmentType.ACUTE -> Type.Acute
            TreatmentType.PREVENTATIVE -> Type.Preventative
            TreatmentType.NON_PHARMACOLOGIC -> Type.NonPharmacologic
            TreatmentType.SINGLE_INTERVENTION -> Type.SingleIntervention
            TreatmentType.OTHER -> Type.Other
        }
    }

    fun toTreatmentPresentationType(type: Type): TreatmentType {
        return when (type) {
            Type.Acute -> TreatmentType.ACUTE
            Type.Preventative -> TreatmentType.PREVENTATIVE
            Type.NonPharmacologic -> TreatmentType.NON_PHARMACOLOGIC
            Type.SingleIntervention -> TreatmentType.SINGLE_INTERVENTION
            Type.Other -> TreatmentType.OTHER
        }
    }

}
