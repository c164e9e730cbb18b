/*
 * Type token for TreatmentPackagesStorage, a distinct TypeReference subclass that carries the type
 * argument past erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage
import com.github.salomonbrys.kodein.TypeReference

class TreatmentPackagesStorageSingletonType : TypeReference<TreatmentPackagesStorage>()
