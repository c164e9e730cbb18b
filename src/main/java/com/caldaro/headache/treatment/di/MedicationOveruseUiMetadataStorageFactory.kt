/*
 * Binding body that creates a MedicationOveruseUiMetadataStorage with no constructor arguments and
 * takes nothing from the container.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationOveruseUiMetadataStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val medicationOveruseUiMetadataStorageFactory: NoArgBindingKodein.() -> MedicationOveruseUiMetadataStorage = {
  MedicationOveruseUiMetadataStorage()
}
