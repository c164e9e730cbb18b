/*
 * Returns package names for a treatment, querying the API and caching the non-blank results only
 * when storage has none for that name.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage

class TreatmentPackages(private val storage: TreatmentPackagesStorage,
                        private val api: DrugsApiClient) {

    fun getSuggestedPackagesForTreatment(treatmentName: String): List<String> {
        if (storage.get(treatmentName).isEmpty()) {
            // A null API result becomes an empty list, which leaves storage empty, so the next
            // call queries the API again.
            val packages = api.getDrugPackageNames(treatmentName) ?: listOf()
            storage.set(treatmentName, packages.filter { it.trim().isNotEmpty() }.toMutableList())
        }
        return storage.get(treatmentName)
    }
}
