/*
 * Kodein type token capturing TreatmentSyncStorage, used as the type for its binding or lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.github.salomonbrys.kodein.TypeReference

internal class TreatmentSyncStorageType : TypeReference<TreatmentSyncStorage>()
