/*
 * Type token for MidasGradesStorage, so Kodein can resolve or bind that storage by its exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.github.salomonbrys.kodein.TypeReference

internal class MidasGradesStorageType : TypeReference<MidasGradesStorage>()
