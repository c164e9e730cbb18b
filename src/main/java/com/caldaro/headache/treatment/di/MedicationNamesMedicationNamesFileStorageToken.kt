/*
 * Type token for MedicationNamesFileStorage, the first argument MedicationNamesFactory resolves;
 * the file-level suppressions let it extend TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNamesFileStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationNamesMedicationNamesFileStorageToken : TypeReference<MedicationNamesFileStorage>()
