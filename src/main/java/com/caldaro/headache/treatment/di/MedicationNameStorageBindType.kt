/*
 * Type token for MedicationNameStorage; subclassing TypeReference keeps the generic argument
 * readable at runtime through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNameStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationNameStorageBindType : TypeReference<MedicationNameStorage>()
