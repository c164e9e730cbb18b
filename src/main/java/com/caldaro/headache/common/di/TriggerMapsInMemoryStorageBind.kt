package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing TypeReference keeps the TriggerMapsInMemoryStorage type argument available despite
 * JVM erasure.
 */
class TriggerMapsInMemoryStorageBind : TypeReference<TriggerMapsInMemoryStorage>()
