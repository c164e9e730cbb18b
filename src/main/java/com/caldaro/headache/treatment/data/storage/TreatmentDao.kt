/*
 * Data access contract for treatment entities: lookup of all, by id or by type, batch insert, and
 * deletion by id, in bulk or by truncation.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.treatment.domain.model.Treatment

interface TreatmentDao {
    fun getAll(): List<TreatmentEntity>

    fun getById(id: String): TreatmentEntity?

    fun getAllByType(type: Treatment.Type): List<TreatmentEntity>

    fun insertTreatments(treatments: List<TreatmentEntity>)

    fun deleteAll()

    fun deleteById(id: String)

    fun truncate()
}
