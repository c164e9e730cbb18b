/*
 * Builds a MedicationNameStorage around the untagged TreatmentNameDao, resolved with Kodein's
 * reified instance() function instead of an explicit type-token class.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNameStorage
import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val medicationNameStorageFactory: NoArgBindingKodein.() -> MedicationNameStorage = {
  MedicationNameStorage(
      instance<TreatmentNameDao>())
}
