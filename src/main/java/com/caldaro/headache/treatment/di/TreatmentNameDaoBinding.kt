/*
 * Produces a TreatmentNameDao by asking the receiver's kodein for the untagged AppDatabase and
 * calling its treatmentNameDao(). The object is stateless, so one instance serves every call.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentNameDaoBinding : (NoArgBindingKodein) -> TreatmentNameDao {
    override fun invoke(receiver: NoArgBindingKodein): TreatmentNameDao {
        return receiver.kodein.Instance(TreatmentNameDaoAppDatabaseType(), null).treatmentNameDao()
    }
}
