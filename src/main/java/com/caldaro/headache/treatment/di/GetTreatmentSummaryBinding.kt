/*
 * Builds GetTreatmentSummary for Kodein from the Treatments instance looked up through the binding
 * receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentSummary
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Declared as an object implementing Function1 so one shared instance serves as the function from
 * binding receiver to use case.
 */
internal object GetTreatmentSummaryBinding:Function1<NoArgBindingKodein,
        GetTreatmentSummary> {
    override fun invoke(receiver: NoArgBindingKodein): GetTreatmentSummary {
        return GetTreatmentSummary(receiver.kodein.Instance(object : TypeReference<Treatments>() {}))
    }
}
