/*
 * Room row for one cached report summary. The from/to pair is the composite primary key, so each
 * range has at most one row. LocalDate columns go through Converters.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import androidx.room.Entity
import androidx.room.TypeConverters
import com.caldaro.headache.common.storage.Converters
import org.joda.time.LocalDate

@Entity(
    tableName = "snapshot_summaries",
    primaryKeys = ["from", "to"]
)
@TypeConverters(
    value = [
        Converters::class
    ]
)
data class SnapshotSummaryEntity(
    val from: LocalDate,
    val to: LocalDate,

    val numberOfTrackedDays: Int,
    val numberOfNonTrackedDays: Int,
    val numberOfDaysWithPain: Int,
    val numberOfDaysWithNoPain: Int,

    val numberOfHeadacheDays: Int,
    val mostRepeatedHeadacheSeverity: String,
    val averageHeadacheDuration: Long,

    val numberOfMigraineDays: Int,
    val numberOfMigraineEvents: Int,
    val mostRepeatedMigraineSeverity: String,
    val averageMigraineDuration: Long,

    val numberOfFullDaysLost: Int,
    val numberOfHalfDaysLost: Int
)
