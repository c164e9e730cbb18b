/*
 * Type token for SnapshotSummaryStorage; the subclass keeps this generic argument in its
 * superclass signature for runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.github.salomonbrys.kodein.TypeReference

class SnapshotReportStorageSnapshotSummaryStorageTypeRef : TypeReference<SnapshotSummaryStorage>()
