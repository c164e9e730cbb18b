/*
 * Storage contract for daily snapshot entities: reads by date range or in full, a bulk insert and
 * a truncate.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import org.joda.time.LocalDate

interface SnapshotDao {

    fun getSnapshotsWithinDateRange(from: LocalDate, to: LocalDate): List<SnapshotEntity>

    fun getAllSnapshots(): List<SnapshotEntity>

    fun insertSnapshots(snapshots: List<SnapshotEntity>)

    fun truncate()
}
