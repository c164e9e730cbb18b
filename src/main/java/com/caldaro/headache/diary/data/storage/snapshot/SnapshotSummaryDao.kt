/*
 * Room access to cached summaries keyed by their exact date range.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.joda.time.LocalDate

@Dao
interface SnapshotSummaryDao {
    @Insert
    fun insertSnapshotSummary(summary: SnapshotSummaryEntity)

    @Query("DELETE FROM snapshot_summaries")
    fun truncate()

    /**
     * Backticks quote from and to, which are SQL keywords; both dates must match exactly.
     */
    @Query("SELECT * FROM snapshot_summaries WHERE `from` = :from AND `to` = :to")
    fun getSummary(from: LocalDate, to: LocalDate): SnapshotSummaryEntity?

}
