/*
 * Combines three snapshot-related storages and the Preferences into one SnapshotReportStorage,
 * resolving each from Kodein when invoke runs.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotReportStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SnapshotReportStorageFactory : (NoArgBindingKodein) -> SnapshotReportStorage {
    override fun invoke(bindings: NoArgBindingKodein): SnapshotReportStorage {
        // These three storage types are the ones SnapshotStorageFactory,
        // SnapshotSummaryStorageFactory and MidasGradesStorageFactory construct, so this factory
        // sits one level above them in the dependency chain.
        val snapshotStorage = bindings.instance<SnapshotStorage>()
        val snapshotSummaryStorage = bindings.instance<SnapshotSummaryStorage>()
        val midasGradesStorage = bindings.instance<MidasGradesStorage>()
        val preferences = bindings.instance<Preferences>()

        // Arguments are positional, so their order here must match SnapshotReportStorage's
        // constructor: snapshots, summaries, MIDAS grades, then preferences.
        return SnapshotReportStorage(snapshotStorage,
                                     snapshotSummaryStorage,
                                     midasGradesStorage,
                                     preferences)
    }
}
