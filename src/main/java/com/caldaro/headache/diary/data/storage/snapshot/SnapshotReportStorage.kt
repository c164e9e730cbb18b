/*
 * Combines three stores into one cached report for a date range. get reads the summary first, and
 * only when a summary exists for exactly that range does it load the per-day snapshots and the
 * monthly MIDAS grades; set writes all three. A dirty flag is kept in preferences apart from the
 * tables.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

class SnapshotReportStorage(
    private val snapshotStorage: SnapshotStorage,
    private val snapshotSummaryStorage: SnapshotSummaryStorage,
    private val midasGradesStorage: MidasGradesStorage,
    private val preferences: Preferences
) : ClearableStorage {

    companion object {
        /**
         * Preferences key for the dirty flag; it lives outside the tables, so clear() leaves it
         * unchanged.
         */
        private const val DIRTY = "Snapshots Dirty"
    }

    override fun clear() {
        snapshotStorage.clear()
        snapshotSummaryStorage.clear()
        midasGradesStorage.clear()
    }

    fun isDirty(): Boolean {
        return preferences.getBoolean(DIRTY)
    }
    fun setDirty(value: Boolean) {
        preferences.set(DIRTY, value)
    }

    /**
     * Returns null when no summary row matches from and to exactly, so a range that has day
     * snapshots but no summary reads as absent.
     */
    fun get(from: LocalDate, to: LocalDate): SnapshotsReport? {
        val summary = snapshotSummaryStorage.get(from = from, to = to)
        if(summary != null) {
            val byDate = snapshotStorage.getAllWithinDateRange(from = from, to = to)
            val midasGradesByMonth = midasGradesStorage.get(from = from, to = to)
            return SnapshotsReport(summary = summary, byDate = byDate, midasGradesByMonth = midasGradesByMonth)
        }
        return null
    }

    /**
     * A null from or to falls back to the summary's own range inside SnapshotSummaryStorage.set;
     * day snapshots and grades are written without those values.
     */
    fun set(from: LocalDate?, to: LocalDate?, report: SnapshotsReport) {
        snapshotStorage.create(report.byDate)
        snapshotSummaryStorage.set(from, to, report.summary)
        midasGradesStorage.create(report.midasGradesByMonth)
    }
}
