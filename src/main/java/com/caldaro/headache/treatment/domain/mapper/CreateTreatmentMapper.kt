/*
 * Turns a CreateTreatment form into a Treatment domain model. A null type or name throws an
 * IllegalStateException. The type is converted through TreatmentTypeMapper. The id is built from
 * the normalized name, the normalized type and the current time in milliseconds. The new treatment
 * always gets false for its boolean field.
 */
package com.caldaro.headache.treatment.domain.mapper

import com.caldaro.headache.common.id.IdNormalizer
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment
import org.joda.time.Instant

object CreateTreatmentMapper {

    fun toTreatment(createTreatment: CreateTreatment): Treatment {
        // These null checks must run before toTreatmentId, because that function dereferences name
        // and type with !!.
        val type = createTreatment.type ?: error("Type can't be null")
        val name = createTreatment.name ?: error("Name can't be null")
        val treatmentId = toTreatmentId(createTreatment)
        val modelType = TreatmentTypeMapper.toTreatmentModelType(type)
        return Treatment(
                treatmentId,
                name,
                createTreatment.packageName,
                modelType,
                createTreatment.hours,
                false,
                createTreatment.interventionDate,
                createTreatment.moClass
        )
    }

    private fun toTreatmentId(createTreatment: CreateTreatment): String {
        return IdNormalizer.normalize(createTreatment.name!!) + "_" + IdNormalizer.normalize(createTreatment.type!!.toString()) + "_" + Instant.now().millis
    }

}
