package com.caldaro.headache.profile.di

import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Instances carry only the captured type, so a new one per lookup works.
 */
internal class TreatmentPackagesStorageType : TypeReference<TreatmentPackagesStorage>()
