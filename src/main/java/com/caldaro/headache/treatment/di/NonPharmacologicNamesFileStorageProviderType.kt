/*
 * Type token for NonPharmacologicNamesFileStorage, a separate TypeReference subclass whose type
 * argument survives erasure for runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.NonPharmacologicNamesFileStorage
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNamesFileStorageProviderType : TypeReference<NonPharmacologicNamesFileStorage>()
