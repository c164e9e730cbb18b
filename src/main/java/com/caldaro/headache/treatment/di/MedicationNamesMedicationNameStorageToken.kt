/*
 * Type token for MedicationNameStorage, the second MedicationNames dependency, kept apart from
 * MedicationNamesFileStorage, which has its own token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNameStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationNamesMedicationNameStorageToken : TypeReference<MedicationNameStorage>()
