package com.caldaro.headache.profile.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keys TriggerMapsStorage; the in-memory variant is a distinct type and key.
 */
internal class TriggerMapsStorageType : TypeReference<TriggerMapsStorage>()
