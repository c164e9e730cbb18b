/*
 * Shared name storage bound to one category code: each insert tags names with that code, and each
 * lookup, emptiness check and deleteAll is filtered by it. Subclasses only supply the code.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
abstract class TreatmentNameStorage(
    private val dao: TreatmentNameDao,
    private val treatmentType: String
) : ClearableStorage {

    fun insertAll(names: List<String>) {
        val entities = names.map { TreatmentNameEntity(it, treatmentType) }
        dao.insert(entities)
    }

    fun get(medicationName: String): List<String> =
        dao.get(medicationName, treatmentType).map { it.name }

    fun isEmpty() = dao.getFirst(treatmentType) == null

    fun deleteAll() {
        dao.deleteAll(treatmentType)
    }

    /**
     * Unlike deleteAll, truncate receives no type code.
     */
    override fun clear() {
        dao.truncate()
    }
}
