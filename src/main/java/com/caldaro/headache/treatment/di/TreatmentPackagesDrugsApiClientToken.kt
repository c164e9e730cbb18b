/*
 * Type token capturing DrugsApiClient for TreatmentPackagesFactory, which passes it as the second
 * constructor argument of TreatmentPackages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.github.salomonbrys.kodein.TypeReference

class TreatmentPackagesDrugsApiClientToken : TypeReference<DrugsApiClient>()
