/*
 * Kodein type token for SnapshotStorage, used as the type when binding or resolving that storage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.github.salomonbrys.kodein.TypeReference

internal class SnapshotStorageType : TypeReference<SnapshotStorage>()
