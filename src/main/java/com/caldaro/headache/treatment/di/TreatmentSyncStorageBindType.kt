/*
 * Type token for TreatmentSyncStorage; subclassing TypeReference keeps the generic argument
 * available at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.github.salomonbrys.kodein.TypeReference

class TreatmentSyncStorageBindType : TypeReference<TreatmentSyncStorage>()
