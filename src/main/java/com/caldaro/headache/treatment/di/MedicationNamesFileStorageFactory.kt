/*
 * Builds a MedicationNamesFileStorage from the untagged Android Context in the container, resolved
 * with the reified instance() call.
 */
package com.caldaro.headache.treatment.di

import android.content.Context
import com.caldaro.headache.treatment.data.storage.MedicationNamesFileStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val medicationNamesFileStorageFactory: NoArgBindingKodein.() -> MedicationNamesFileStorage = {
  MedicationNamesFileStorage(
      instance<Context>())
}
