/*
 * Type token for TreatmentStorage, a separate TypeReference subclass that records the type for
 * runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.github.salomonbrys.kodein.TypeReference

class TreatmentStorageProviderType : TypeReference<TreatmentStorage>()
