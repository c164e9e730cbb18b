/*
 * Wraps the Midas grade DAO. A date-to-grade map becomes one entity per entry on write, and the
 * entities become a map again on read.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

class MidasGradesStorage(private val storage: MidasGradeDao) : ClearableStorage {

    fun create(summary: Map<LocalDate, SnapshotsReport.MidasGrade>) =
        storage.insertMidasGrades(summary.entries.map { MidasGradeEntity(it.key, it.value) })

    /**
     * If the DAO returns two entities for the same date, toMap keeps the later one.
     */
    fun get(from: LocalDate, to: LocalDate) = storage.getMidasGradesWithinDateRange(from, to)
        .map { it.trackingTime to it.grade }
        .toMap()

    override fun clear() = storage.truncate()
}
