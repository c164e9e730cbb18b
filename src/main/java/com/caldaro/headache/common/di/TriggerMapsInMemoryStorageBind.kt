/*
 * Type token whose empty TypeReference subclass keeps TriggerMapsInMemoryStorage readable at
 * runtime for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

class TriggerMapsInMemoryStorageBind : TypeReference<TriggerMapsInMemoryStorage>()
