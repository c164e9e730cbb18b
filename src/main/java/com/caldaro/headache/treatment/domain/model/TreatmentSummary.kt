/*
 * Holds one treatment's summary row: id, name, type, and an optional packaging, count of days
 * taken and start date.
 */
package com.caldaro.headache.treatment.domain.model

import org.joda.time.LocalDate

data class TreatmentSummary(val id: String,
                            val name: String,
                            val packaging: String?,
                            val type: Treatment.Type,
                            val daysTaken: Int?,
                            val startDate: LocalDate?)
