/*
 * Type token for SnapshotsApiClient; subclassing TypeReference keeps the generic argument readable
 * at runtime for the container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.api.snapshot.SnapshotsApiClient
import com.github.salomonbrys.kodein.TypeReference

class SnapshotsApiClientProviderTypeRef : TypeReference<SnapshotsApiClient>()
