/*
 * Maps SnapshotsReport.Summary to and from the flat SnapshotSummaryEntity row. set flattens the
 * nested global, headache, migraine and disability groups into columns and stores each severity by
 * its enum name. get rebuilds the groups and parses those names back with valueOf. Rows are found
 * only by an exact match on from and to.
 */
package com.caldaro.headache.diary.data.storage.snapshot

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

class SnapshotSummaryStorage(
    private val storage: SnapshotSummaryDao
) : ClearableStorage {
    override fun clear() {
        storage.truncate()
    }

    fun set(from: LocalDate? = null, to: LocalDate? = null, summary: SnapshotsReport.Summary) {
        storage.insertSnapshotSummary(
            SnapshotSummaryEntity(
                from = from ?: summary.from,
                to = to ?: summary.to,

                numberOfTrackedDays = summary.global.numberOfTrackedDays,
                numberOfNonTrackedDays = summary.global.numberOfNonTrackedDays,
                numberOfDaysWithPain = summary.global.numberOfDaysWithPain,
                numberOfDaysWithNoPain = summary.global.numberOfDaysWithNoPain,

                numberOfHeadacheDays = summary.headache.numberOfDays,
                mostRepeatedHeadacheSeverity = summary.headache.mostRepeatedSeverity.name,
                averageHeadacheDuration = summary.headache.averageDurationInSeconds,

                numberOfMigraineDays = summary.migraine.numberOfDays,
                numberOfMigraineEvents = summary.migraine.numberOfEvents,
                mostRepeatedMigraineSeverity = summary.migraine.mostRepeatedSeverity.name,
                averageMigraineDuration = summary.migraine.averageDurationInSeconds,

                numberOfFullDaysLost = summary.disability.numberOfFullDaysLost,
                numberOfHalfDaysLost = summary.disability.numberOfHalfDaysLost
            )
        )
    }

    /**
     * The rebuilt summary takes from and to from the arguments; these equal the stored key because
     * the query matches them exactly.
     */
    fun get(from: LocalDate, to: LocalDate): SnapshotsReport.Summary? {
        storage.getSummary(from, to)?.let { entity ->
            return SnapshotsReport.Summary(
                from = from,
                to = to,
                global = SnapshotsReport.Summary.Global(
                    numberOfTrackedDays = entity.numberOfTrackedDays,
                    numberOfNonTrackedDays = entity.numberOfNonTrackedDays,
                    numberOfDaysWithPain = entity.numberOfDaysWithPain,
                    numberOfDaysWithNoPain = entity.numberOfDaysWithNoPain
                ),
                headache = SnapshotsReport.Summary.Headache(
                    numberOfDays = entity.numberOfHeadacheDays,
                    mostRepeatedSeverity = SnapshotsReport.Severity.valueOf(entity.mostRepeatedHeadacheSeverity),
                    averageDurationInSeconds = entity.averageHeadacheDuration
                ),
                migraine = SnapshotsReport.Summary.Migraine(
                    numberOfDays = entity.numberOfMigraineDays,
                    numberOfEvents = entity.numberOfMigraineEvents,
                    mostRepeatedSeverity = SnapshotsReport.Severity.valueOf(entity.mostRepeatedMigraineSeverity),
                    averageDurationInSeconds = entity.averageMigraineDuration
                ),
                disability = SnapshotsReport.Summary.Disability(
                    numberOfFullDaysLost = entity.numberOfFullDaysLost,
                    numberOfHalfDaysLost = entity.numberOfHalfDaysLost
                )
            )
        }
        // Reached only when no row matches, because the let block returns from the function
        // otherwise.
        return null
    }
}
