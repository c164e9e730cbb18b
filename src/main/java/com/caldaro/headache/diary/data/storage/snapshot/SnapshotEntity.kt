/*
 * Holds one tracked day's severity, pain and disability, and whether that day is flagged as part
 * of a menstrual cycle.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

data class SnapshotEntity(
    val trackingTime: LocalDate,
    val severity: SnapshotsReport.Severity,
    val pain: SnapshotsReport.DayReport.Pain,
    val disability: SnapshotsReport.DayReport.Disability,
    val isPartOfMenstrualCycle: Boolean
)
