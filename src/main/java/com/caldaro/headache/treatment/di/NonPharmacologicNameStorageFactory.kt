/*
 * Builds a NonPharmacologicNameStorage around the untagged TreatmentNameDao, using Kodein's
 * reified instance() function. It takes the same dependency as the medication name storage
 * factory.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.NonPharmacologicNameStorage
import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val nonPharmacologicNameStorageFactory: NoArgBindingKodein.() -> NonPharmacologicNameStorage = {
  NonPharmacologicNameStorage(
      instance<TreatmentNameDao>())
}
