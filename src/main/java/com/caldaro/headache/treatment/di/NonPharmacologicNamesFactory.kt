/*
 * Builds NonPharmacologicNames from six container lookups, passed in this order: file storage,
 * name storage, drugs API client, a coroutine context, Preferences and Time. The coroutine context
 * is the only tagged lookup. It needs a CoroutineContext bound under the exact tag "singleThread",
 * and an untagged CoroutineContext binding does not satisfy it.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNameStorage
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNamesFileStorage
import com.caldaro.headache.treatment.domain.model.NonPharmacologicNames
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import kotlin.coroutines.CoroutineContext

internal val nonPharmacologicNamesFactory: NoArgBindingKodein.() -> NonPharmacologicNames = {
  NonPharmacologicNames(
      instance<NonPharmacologicNamesFileStorage>(),
      instance<NonPharmacologicNameStorage>(),
      instance<DrugsApiClient>(),
      instance<CoroutineContext>("singleThread"),
      instance<Preferences>(),
      instance<Time>())
}
