/*
 * Immutable value holder pairing two overall outcome strings with a list of per-segment records.
 */
package com.caldaro.headache.treatment.domain.model

import org.joda.time.LocalDate

data class MedicationOveruseStatus(
    val primaryOutcome: String,
    val secondaryOutcome: String,
    val segments: List<SegmentDetails>,
) {
    /**
     * Each segment spans a Joda LocalDate start and end, and carries integer counts plus its own
     * outcome string.
     */
    data class SegmentDetails(
        val days: Int,
        val endDate: LocalDate,
        val intake: Int,
        val missed: Int,
        val outcome: String,
        val startDate: LocalDate,
        val tracked: Int,
    )
}
