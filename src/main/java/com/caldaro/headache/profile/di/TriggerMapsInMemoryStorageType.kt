/*
 * Type token for TriggerMapsInMemoryStorage, so Kodein can match bindings and lookups against that
 * exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

internal class TriggerMapsInMemoryStorageType : TypeReference<TriggerMapsInMemoryStorage>()
