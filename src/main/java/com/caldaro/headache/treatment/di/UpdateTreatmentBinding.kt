/*
 * Supplies UpdateTreatment to Kodein by resolving Treatments from the binding receiver and passing
 * it as the constructor's only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.UpdateTreatment
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object UpdateTreatmentBinding:Function1<NoArgBindingKodein,
        UpdateTreatment> {
    override fun invoke(receiver: NoArgBindingKodein): UpdateTreatment {
        // Works the same way as the create, delete and disable bindings, which resolve the same
        // Treatments type.
        return UpdateTreatment(receiver.kodein.Instance(object : TypeReference<Treatments>() {}))
    }
}
