/*
 * Serves custom factors from local storage and fills that storage from the API at most once. Every
 * public call first runs populateWithApi, which copies the API list into storage and marks it
 * cached only when the fetch returns a non-null list. An update is sent to the API first, and the
 * returned factor is written to storage only on success.
 */
package com.caldaro.headache.profile.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.data.api.CustomFactorsApiClient
import com.caldaro.headache.profile.data.storage.CustomFactorsStorage
import com.caldaro.headache.profile.data.storage.CustomFactorsSyncStorage

class CustomFactors(
    private val api: CustomFactorsApiClient,
    private val storage: CustomFactorsStorage,
    private val syncStorage: CustomFactorsSyncStorage,
) {
    fun getAll(): List<CustomFactor> {
        populateWithApi()
        return storage.all
    }

    fun get(id: String): CustomFactor? {
        populateWithApi()
        return storage.get(id)
    }

    fun update(factor: CustomFactor): Result<Error, CustomFactor> {
        populateWithApi()
        return when (val result = api.updateCustomFactor(factor)) {
            is Result.Success -> {
                storage += result.value
                result
            }
            is Result.Failure -> {
                result
            }
        }
    }

    private fun populateWithApi() {
        // While the flag stays false, each call retries the fetch. A null result leaves both
        // storage and the flag unchanged.
        if (!syncStorage.areCustomFactorsCached) {
            api.getCustomFactors()?.let { customFactors ->
                storage.all = customFactors
                syncStorage.areCustomFactorsCached = true
            }
        }
    }

    sealed class Error {
        object ExistingFactorsMissing : Error()
        object AlreadyExists : Error()
        data class FoundInExistingFactors(val factor: Factor) : Error()
        object Unknown : Error()
    }
}
