/*
 * Wraps the SnapshotDao resolved from Kodein in a SnapshotStorage, which
 * SnapshotReportStorageFactory resolves in turn as one of its four inputs.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotDao
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SnapshotStorageFactory : (NoArgBindingKodein) -> SnapshotStorage {
    override fun invoke(bindings: NoArgBindingKodein): SnapshotStorage {
        val snapshotsDao = bindings.instance<SnapshotDao>()

        return SnapshotStorage(snapshotsDao)
    }
}
