/*
 * Type token for SnapshotReportStorage, giving Kodein the exact type to key its binding or lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.snapshot.SnapshotReportStorage
import com.github.salomonbrys.kodein.TypeReference

internal class SnapshotReportStorageType : TypeReference<SnapshotReportStorage>()
