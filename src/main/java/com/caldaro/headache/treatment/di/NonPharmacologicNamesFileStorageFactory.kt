/*
 * Builds a NonPharmacologicNamesFileStorage from the untagged Android Context in the container,
 * resolved through Kodein's reified instance() call.
 */
package com.caldaro.headache.treatment.di

import android.content.Context
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNamesFileStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val nonPharmacologicNamesFileStorageFactory: NoArgBindingKodein.() -> NonPharmacologicNamesFileStorage = {
  NonPharmacologicNamesFileStorage(
      instance<Context>())
}
