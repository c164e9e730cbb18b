/*
 * Type token for SnapshotSummaryStorage, a TypeReference subclass whose type argument survives
 * erasure for runtime use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.github.salomonbrys.kodein.TypeReference

class SnapshotSummaryStorageProviderTypeRef : TypeReference<SnapshotSummaryStorage>()
