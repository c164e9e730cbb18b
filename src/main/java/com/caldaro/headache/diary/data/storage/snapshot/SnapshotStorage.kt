/*
 * Converts between per-day report entries keyed by date and SnapshotEntity rows reached through
 * SnapshotDao. create flattens the map into one entity per date and hands them to a single insert
 * call; getAllWithinDateRange turns the rows back into a map keyed by tracking date.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

class SnapshotStorage(
    private val storage: SnapshotDao
) : ClearableStorage {
    override fun clear() {
        storage.truncate()
    }

    /**
     * Each map key becomes the entity's trackingTime; an empty map passes an empty list to the
     * DAO.
     */
    fun create(snapshots: Map<LocalDate, SnapshotsReport.DayReport>) {
        storage.insertSnapshots(snapshots.map {
            SnapshotEntity(
                trackingTime = it.key,
                severity = it.value.severity,
                pain = it.value.painReport,
                disability = it.value.disabilityReport,
                isPartOfMenstrualCycle = it.value.isPartOfMenstrualCycle
            )
        })
    }

    fun getAllWithinDateRange(from: LocalDate, to:LocalDate): Map<LocalDate, SnapshotsReport.DayReport> {
        return storage.getSnapshotsWithinDateRange(from, to).mapSnapshots()
    }

    /**
     * toMap keeps the last row when two rows share a trackingTime.
     */
    private fun List<SnapshotEntity>.mapSnapshots() =
        map {
            it.trackingTime to SnapshotsReport.DayReport(
                severity = it.severity,
                painReport = it.pain,
                disabilityReport = it.disability,
                isPartOfMenstrualCycle = it.isPartOfMenstrualCycle
            )
        }.toMap()


}
