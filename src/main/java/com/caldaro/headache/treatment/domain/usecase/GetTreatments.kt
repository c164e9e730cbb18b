/*
 * Offers three ways to list treatments: all of them, by domain type, or split by presenter
 * medication type.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.presenter.MedicationType

@OpenForTesting
class GetTreatments(private val treatments: Treatments) {

    operator fun invoke() = treatments.getAll()

    operator fun invoke(type: Treatment.Type) = treatments.getAllByType(type)

    /**
     * Treatment keeps every type except Other and Other keeps only Other, so together they cover
     * the full list; both read getAll, so its caching rules apply.
     */
    operator fun invoke(medicationType: MedicationType) = when (medicationType) {
        MedicationType.Treatment -> treatments.getAll()?.filter { it.type != Treatment.Type.Other }
        MedicationType.Other -> treatments.getAll()?.filter { it.type == Treatment.Type.Other }
    }
}
