/*
 * Type token for TreatmentSyncStorage, a distinct TypeReference subclass whose fixed type argument
 * can be read at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.github.salomonbrys.kodein.TypeReference

class TreatmentSyncStorageProviderType : TypeReference<TreatmentSyncStorage>()
