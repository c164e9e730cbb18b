/*
 * Type token for TreatmentPackagesStorage; subclassing TypeReference keeps the type argument
 * readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage
import com.github.salomonbrys.kodein.TypeReference

class TreatmentPackagesStorageBindType : TypeReference<TreatmentPackagesStorage>()
