/*
 * Type token for SnapshotStorage, a TypeReference subclass that fixes the type argument so
 * reflection can read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.github.salomonbrys.kodein.TypeReference

class SnapshotReportStorageSnapshotStorageTypeRef : TypeReference<SnapshotStorage>()
