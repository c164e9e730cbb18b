/*
 * Captures TriggerMapsInMemoryStorage as a Kodein type token, matching what
 * TriggerMapsInMemoryStorageProvider builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

class TriggerMapsInMemoryStorageType :
    TypeReference<TriggerMapsInMemoryStorage>()
