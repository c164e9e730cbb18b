/*
 * Type token for MedicationNamesFileStorage, a distinct TypeReference subclass whose superclass
 * signature carries that type at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNamesFileStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationNamesFileStorageProviderType : TypeReference<MedicationNamesFileStorage>()
