/*
 * Type token for MedicationNamesFileStorage; subclassing TypeReference keeps this generic argument
 * available at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationNamesFileStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationNamesFileStorageBindType : TypeReference<MedicationNamesFileStorage>()
