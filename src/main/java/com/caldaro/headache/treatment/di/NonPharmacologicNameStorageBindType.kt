/*
 * Type token for NonPharmacologicNameStorage; subclassing TypeReference keeps this generic
 * argument in the superclass signature for runtime use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.NonPharmacologicNameStorage
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNameStorageBindType : TypeReference<NonPharmacologicNameStorage>()
