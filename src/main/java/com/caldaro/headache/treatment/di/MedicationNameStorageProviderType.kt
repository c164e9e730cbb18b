/*
 * Type token for MedicationNameStorage, a separate TypeReference subclass that fixes the type
 * argument for runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNameStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationNameStorageProviderType : TypeReference<MedicationNameStorage>()
