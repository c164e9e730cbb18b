/*
 * Builds a TreatmentSyncStorage from the untagged Preferences and Time in the container, resolved
 * with reified instance() calls and passed in that order.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val treatmentSyncStorageFactory: NoArgBindingKodein.() -> TreatmentSyncStorage = {
  TreatmentSyncStorage(
      instance<Preferences>(),
      instance<Time>())
}
