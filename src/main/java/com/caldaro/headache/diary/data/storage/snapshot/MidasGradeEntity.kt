/*
 * Pairs one tracking date with the Midas grade stored for it.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

data class MidasGradeEntity(val trackingTime: LocalDate, val grade: SnapshotsReport.MidasGrade)
