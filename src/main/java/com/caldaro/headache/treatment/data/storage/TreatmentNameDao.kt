/*
 * Names are stored with a type code string; reads and deleteAll filter by that code, while
 * truncate takes none.
 */
package com.caldaro.headache.treatment.data.storage

interface TreatmentNameDao {
    fun insert(names: List<TreatmentNameEntity>)

    fun get(treatmentName: String, treatmentType: String): List<TreatmentNameEntity>

    fun getFirst(treatmentType: String): TreatmentNameEntity?

    fun deleteAll(treatmentType: String)

    fun truncate()
}
