/*
 * Wraps a TreatmentDao so callers read and write domain Treatment objects instead of entities.
 * Each read maps entities to Treatment, and create maps the whole list to entities before a single
 * insertTreatments call. Clearing through the ClearableStorage contract calls truncate, which is a
 * separate DAO call from deleteAll.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.treatment.domain.model.Treatment

class TreatmentStorage(
    private val storage: TreatmentDao
) : ClearableStorage {

    fun getAll(): List<Treatment> = storage.getAll().map { it.toTreatment() }

    fun getAllByType(type: Treatment.Type): List<Treatment> = storage.getAllByType(type).map { it.toTreatment() }

    operator fun get(id: String): Treatment? = storage.getById(id)?.toTreatment()

    fun create(treatments: List<Treatment>) = storage.insertTreatments(treatments.map { it.toEntity() })

    fun deleteAll() = storage.deleteAll()

    fun deleteTreatment(id: String) = storage.deleteById(id)

    override fun clear() = storage.truncate()

    private fun Treatment.toEntity() =
        TreatmentEntity(id, name, packaging, type, hours, isDisabled, interventionDate, moClass)

    /**
     * A null hours column is read back as 0, so the mapped Treatment never carries a null hours
     * value.
     */
    private fun TreatmentEntity.toTreatment() =
        Treatment(id, name, packaging, type, hours ?: 0, isDisabled, interventionDate, moClass)
}
