/*
 * Flat stored record of one treatment; packaging, hours, intervention date and moClass are
 * nullable, so each may be absent.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.treatment.domain.model.Treatment
import org.joda.time.LocalDate

data class TreatmentEntity(
    val id: String,
    val name: String,
    val packaging: String?,
    val type: Treatment.Type,
    val hours: Int?,
    val isDisabled: Boolean,
    val interventionDate: LocalDate?,
    val moClass: String?
)
