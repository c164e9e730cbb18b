/*
 * Type token capturing DrugsApiClient for the NonPharmacologicNames wiring; Kodein matches it by
 * type, like the other DrugsApiClient tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNamesDrugsApiClientToken : TypeReference<DrugsApiClient>()
