/*
 * Mutable holder for a treatment being created; every field starts null, and CreateTreatmentMapper
 * rejects a missing type or name.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.treatment.presenter.TreatmentType
import org.joda.time.LocalDate

data class CreateTreatment constructor(
        var type: TreatmentType? = null,
        var name: String? = null,
        var packageName: String? = null,
        var hours: Int? = null,
        var interventionDate: LocalDate? = null,
        var moClass: String? = null
)
