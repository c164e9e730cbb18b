/*
 * Type token for SnapshotStorage; subclassing TypeReference keeps the type argument readable at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.github.salomonbrys.kodein.TypeReference

class SnapshotStorageProviderTypeRef : TypeReference<SnapshotStorage>()
