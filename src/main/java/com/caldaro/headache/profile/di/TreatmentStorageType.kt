/*
 * Type token for TreatmentStorage, letting Kodein bind or resolve it by its full type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.github.salomonbrys.kodein.TypeReference

internal class TreatmentStorageType : TypeReference<TreatmentStorage>()
