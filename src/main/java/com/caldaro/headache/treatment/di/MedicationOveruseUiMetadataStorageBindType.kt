/*
 * Type token for MedicationOveruseUiMetadataStorage; subclassing TypeReference keeps the generic
 * argument readable through reflection at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.MedicationOveruseUiMetadataStorage
import com.github.salomonbrys.kodein.TypeReference

class MedicationOveruseUiMetadataStorageBindType : TypeReference<MedicationOveruseUiMetadataStorage>()
