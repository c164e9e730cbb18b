/*
 * Storage contract for Midas grade entities: a date-range query, a bulk insert and a truncate.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import org.joda.time.LocalDate

interface MidasGradeDao {

    fun getMidasGradesWithinDateRange(from: LocalDate, to: LocalDate): List<MidasGradeEntity>

    fun insertMidasGrades(snapshots: List<MidasGradeEntity>)

    fun truncate()

}
