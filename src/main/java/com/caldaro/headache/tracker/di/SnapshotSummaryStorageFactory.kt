/*
 * Wraps the SnapshotSummaryDao resolved from Kodein in a SnapshotSummaryStorage;
 * SnapshotReportStorageFactory resolves a SnapshotSummaryStorage alongside the snapshot and MIDAS
 * grade storages.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryDao
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SnapshotSummaryStorageFactory : (NoArgBindingKodein) -> SnapshotSummaryStorage {
    override fun invoke(bindings: NoArgBindingKodein): SnapshotSummaryStorage {
        val snapshotsSummaryDao = bindings.instance<SnapshotSummaryDao>()

        return SnapshotSummaryStorage(snapshotsSummaryDao)
    }
}
