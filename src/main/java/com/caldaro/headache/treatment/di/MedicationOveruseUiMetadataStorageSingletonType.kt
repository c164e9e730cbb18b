/*
 * Type token for MedicationOveruseUiMetadataStorage, a separate TypeReference subclass that
 * records the type argument so it survives erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationOveruseUiMetadataStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationOveruseUiMetadataStorageSingletonType : TypeReference<MedicationOveruseUiMetadataStorage>()
