/*
 * Serves snapshot reports for date ranges from local storage. When online, it first refreshes
 * storage from the API if the range is missing or storage is marked dirty. getAll spans from the
 * current user's creation day, or LocalDate(0L) when there is no user, up to now. get moves the
 * start to at least the day after creation.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.common.api.Network
import com.caldaro.headache.common.time.LocalDates
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.data.api.snapshot.SnapshotsApiClient
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotReportStorage
import com.caldaro.headache.user.domain.model.CurrentUser
import org.joda.time.LocalDate

class Snapshots(
        private val storage: SnapshotReportStorage,
        private val api: SnapshotsApiClient,
        private val currentUser: CurrentUser,
        private val network: Network,
        private val time: Time
) {
    fun getAll(): SnapshotsReport? {
        val userCreationDay = currentUser.get().forcedValue?.creationDate ?: LocalDate(0L)

        return time.now.let { now ->
            syncStorageIfNeeded(userCreationDay, now)
            storage.get(userCreationDay, now)
        }
    }

    fun isDirty() = storage.isDirty()

    fun setDirty(value: Boolean) {
        storage.setDirty(value)
    }

    fun get(from: LocalDate, to: LocalDate): SnapshotsReport? {
        normalizeFrom(from).let { normalizedFrom ->
            syncStorageIfNeeded(normalizedFrom, to)
            return storage.get(normalizedFrom, to)
        }
    }

    /**
     * For example, a user created on day D who asks from D minus 5 gets D plus 1. With no user,
     * from is kept unchanged.
     */
    private fun normalizeFrom(from: LocalDate) =
            currentUser.get().forcedValue?.creationDate?.let { userRegistrationDate ->
                LocalDates.max(from, userRegistrationDate.plusDays(1))
            } ?: from

    private fun syncStorageIfNeeded(from: LocalDate, to: LocalDate) {
        if (!network.hasInternetConnection) {
            return
        }

        if (storage.get(from, to) == null || isDirty()) {
            api.getSnapshotsReport(from, to)
                    ?.let { storage.set(from, to, it) }
            // The flag is cleared even when the API returned no report, so a later call refetches
            // only if the range is still absent from storage.
            setDirty(false)
        }
    }
}
