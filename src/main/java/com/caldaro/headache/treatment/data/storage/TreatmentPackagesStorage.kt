/*
 * Caches package names per treatment name in memory; set replaces any earlier list, and unknown
 * names yield an empty list.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage

class TreatmentPackagesStorage: ClearableStorage {
    private val cachedPackages = mutableMapOf<String, List<String>>()

    /**
     * A name set with an empty list still makes this false.
     */
    fun isEmpty() = cachedPackages.isEmpty()

    fun get(treatmentName: String): List<String> {
        return cachedPackages[treatmentName] ?: emptyList()
    }

    fun set(treatmentName: String, packageNames: List<String>) {
        cachedPackages[treatmentName] = packageNames
    }

    override fun clear() {
        cachedPackages.clear()
    }
}
