/*
 * Keeps one AllTriggerMaps value in memory, replaced whole by setAll and dropped by clear, with
 * null meaning nothing is held. The id lookups search that value's lists directly, so they see
 * exactly what the last setAll stored.
 */
package com.caldaro.headache.individualmaps.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps.Factor
import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger

class TriggerMapsInMemoryStorage : ClearableStorage {
    private var all: AllTriggerMaps? = null

    fun setAll(value: AllTriggerMaps?) {
        all = value
    }

    fun getAll(): AllTriggerMaps? {
        return all
    }

    /**
     * Joins the four factor lists in the order protector, trigger, no association, not enough
     * data; a null value gives an empty list.
     */
    private fun getAllFactors(): List<Factor> =
        (all?.protectorFactors ?: emptyList()) +
            (all?.triggerFactors ?: emptyList()) +
            (all?.noAssociationFactors ?: emptyList()) +
            (all?.notEnoughDataFactors ?: emptyList())

    /**
     * Linear scan where the first match wins, so a duplicate id resolves to the list that comes
     * earlier in getAllFactors.
     */
    fun get(id: String): Factor? {
        for (factor in getAllFactors()) {
            if (factor.id == id) {
                return factor
            }
        }
        return null
    }

    fun getSuspectedTrigger(id: String): SuspectedTrigger? =
        all?.suspectedTriggers?.find { it.id == id }

    /**
     * Checks only for null, so a value whose lists are all empty still counts as not empty.
     */
    fun isEmpty(): Boolean = all == null

    override fun clear() {
        all = null
    }
}
