/*
 * Type token capturing NonPharmacologicNamesFileStorage, kept separate from
 * NonPharmacologicNameStorage so each storage type is requested by its own token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.storage.NonPharmacologicNamesFileStorage
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNamesNonPharmacologicNamesFileStorageToken : TypeReference<NonPharmacologicNamesFileStorage>()
