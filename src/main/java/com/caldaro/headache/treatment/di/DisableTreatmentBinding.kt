/*
 * Supplies DisableTreatment to the container: invoke reads the receiver's kodein, fetches
 * Treatments and wraps it in the use case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.DisableTreatment
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object DisableTreatmentBinding:Function1<NoArgBindingKodein,
        DisableTreatment> {
    override fun invoke(receiver: NoArgBindingKodein): DisableTreatment {
        // Treatments is the only dependency, so this depends on a Treatments binding in the same
        // container.
        return DisableTreatment(receiver.kodein.Instance(object : TypeReference<Treatments>() {}))
    }
}
