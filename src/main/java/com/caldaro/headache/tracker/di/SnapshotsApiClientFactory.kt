/*
 * Creates a SnapshotsApiClient on top of the shared ApiClient resolved from Kodein; each invoke
 * builds a new client wrapper around that container-provided instance.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.diary.data.api.snapshot.SnapshotsApiClient
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SnapshotsApiClientFactory : (NoArgBindingKodein) -> SnapshotsApiClient {
    override fun invoke(bindings: NoArgBindingKodein): SnapshotsApiClient {
        val apiClient = bindings.instance<ApiClient>()

        return SnapshotsApiClient(apiClient)
    }
}
