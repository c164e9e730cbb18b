/*
 * Reads the snapshots report, either over all stored data or limited to a from–to date range; each
 * overload delegates to the snapshot store and may yield null.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.Snapshots
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class GetSnapshotsReport(
    private val snapshots: Snapshots
) {

    operator fun invoke(): SnapshotsReport? {
        return snapshots.getAll()
    }

    operator fun invoke(from: LocalDate, to: LocalDate): SnapshotsReport? {
        return snapshots.get(from, to)
    }

}
