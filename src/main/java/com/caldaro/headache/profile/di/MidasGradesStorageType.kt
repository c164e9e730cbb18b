package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keys MidasGradesStorage from the snapshot package; the class adds no behaviour.
 */
internal class MidasGradesStorageType : TypeReference<MidasGradesStorage>()
