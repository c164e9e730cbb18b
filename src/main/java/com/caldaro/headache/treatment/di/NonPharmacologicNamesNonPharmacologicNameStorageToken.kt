/*
 * Type token capturing NonPharmacologicNameStorage; the file-level suppressions let the class
 * extend TypeReference despite visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.NonPharmacologicNameStorage
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNamesNonPharmacologicNameStorageToken : TypeReference<NonPharmacologicNameStorage>()
