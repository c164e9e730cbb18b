package com.caldaro.headache.common.di

import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Key for the TreatmentSyncStorage that MigrationsProvider hands to Migrations.
 */
class TreatmentSyncStorageType : TypeReference<TreatmentSyncStorage>()
