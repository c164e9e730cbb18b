/*
 * Builds a MidasGradesStorage around the MidasGradeDao resolved from Kodein;
 * SnapshotReportStorageFactory resolves a MidasGradesStorage as one of its inputs.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.MidasGradeDao
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object MidasGradesStorageFactory : (NoArgBindingKodein) -> MidasGradesStorage {
    override fun invoke(bindings: NoArgBindingKodein): MidasGradesStorage {
        val midasGradesDao = bindings.instance<MidasGradeDao>()

        return MidasGradesStorage(midasGradesDao)
    }
}
