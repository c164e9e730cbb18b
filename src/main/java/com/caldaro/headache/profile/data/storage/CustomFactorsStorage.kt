/*
 * Wraps CustomFactorDao so callers read and write domain CustomFactor objects, converting on each
 * call through the mapper extensions it implements. Every write goes through the DAO's REPLACE
 * inserts, and clear empties the whole table.
 */
package com.caldaro.headache.profile.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.profile.domain.model.CustomFactor

class CustomFactorsStorage(private val storage: CustomFactorDao) : ClearableStorage,
    CustomFactorStorageMapper {

    fun get(id: String): CustomFactor? {
        return storage.getById(id)?.toModel
    }

    var all: List<CustomFactor>
        get() = storage.all.map { it.toModel }
        set(value) {
            // This upserts the given factors but keeps rows whose ids are absent from the list, so
            // replacing the whole set needs clear first.
            storage.insertCustomFactors(value.map { it.toEntity })
        }

    operator fun plusAssign(factor: CustomFactor) {
        storage.insertCustomFactor(factor.toEntity)
    }

    override fun clear() {
        storage.truncate()
    }
}
