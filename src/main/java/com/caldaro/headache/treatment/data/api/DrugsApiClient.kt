/*
 * Runs the drug endpoints one at a time through safeExecute and turns each response into a plain
 * list of names. Any status other than 200 returns null. Callers therefore see the same null for
 * every non-200 status and never get the status code.
 */
package com.caldaro.headache.treatment.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class DrugsApiClient(
    private val apiClient: ApiClient
) {
    fun getAllDrugNames(): List<String>? {
        with(safeExecute(apiClient.drugsApi.getAllDrugNames())) {
            // A 200 response must carry a body, because the !! throws if body() is null.
            return if (code() == 200) body()!!.names else null
        }
    }

    fun getAllNonPharmacologicNames(): List<String>? {
        with(safeExecute(apiClient.drugsApi.getNonPharmacologicNames())) {
            return if (code() == 200) body()!!.treatments else null
        }
    }

    fun getDrugPackageNames(name: String): List<String>? {
        with(safeExecute(apiClient.drugsApi.getDrugPackageNames(name))) {
            return if (code() == 200) body()!!.packages else null
        }
    }

}
