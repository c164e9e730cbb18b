/*
 * Kodein type token for TriggerMapsStorage, kept readable at runtime through the generic
 * superclass of TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.individualmaps.data.storage.TriggerMapsStorage
import com.github.salomonbrys.kodein.TypeReference

internal class TriggerMapsStorageType : TypeReference<TriggerMapsStorage>()
