/*
 * Type token for MidasGradesStorage; subclassing TypeReference keeps the generic argument
 * available at runtime despite type erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.github.salomonbrys.kodein.TypeReference

class MidasGradesStorageProviderTypeRef : TypeReference<MidasGradesStorage>()
