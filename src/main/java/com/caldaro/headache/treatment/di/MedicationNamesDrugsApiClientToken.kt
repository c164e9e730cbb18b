/*
 * Type token for DrugsApiClient used by MedicationNamesFactory; it resolves the same untagged
 * binding as the other DrugsApiClient tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.github.salomonbrys.kodein.TypeReference

class MedicationNamesDrugsApiClientToken : TypeReference<DrugsApiClient>()
