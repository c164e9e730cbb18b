/*
 * Type token capturing SnapshotSummaryStorage, so Kodein can match its binding and lookups by
 * exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.github.salomonbrys.kodein.TypeReference

internal class SnapshotSummaryStorageType : TypeReference<SnapshotSummaryStorage>()
