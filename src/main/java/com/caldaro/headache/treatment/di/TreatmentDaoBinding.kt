/*
 * Produces a TreatmentDao by asking the receiver's kodein for the untagged AppDatabase, then
 * calling that database's treatmentDao() accessor. The object holds no state.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentDaoBinding : (NoArgBindingKodein) -> TreatmentDao {
    override fun invoke(receiver: NoArgBindingKodein): TreatmentDao {
        return receiver.kodein.Instance(TreatmentDaoAppDatabaseType(), null).treatmentDao()
    }
}
