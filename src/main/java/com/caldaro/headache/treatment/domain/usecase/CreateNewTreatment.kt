/*
 * Builds a treatment from the creation input through the mapper and saves it through the
 * treatments update call. Success carries the treatment built here, not the one the API returned;
 * a false update yields a failure.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.mapper.CreateTreatmentMapper
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatments

@OpenForTesting
class CreateNewTreatment(private val treatments: Treatments) {

    operator fun invoke(createTreatment: CreateTreatment): Result<Unit, Treatment> =
            CreateTreatmentMapper.toTreatment(createTreatment)
                    .let { treatment ->
                        if(treatments.update(treatment)) Result.Success(treatment)
                        else Result.Failure(Unit)
                    }
}
