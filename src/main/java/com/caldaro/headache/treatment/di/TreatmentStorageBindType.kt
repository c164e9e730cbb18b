/*
 * Type token for TreatmentStorage; subclassing TypeReference keeps the generic argument readable
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.github.salomonbrys.kodein.TypeReference

class TreatmentStorageBindType : TypeReference<TreatmentStorage>()
