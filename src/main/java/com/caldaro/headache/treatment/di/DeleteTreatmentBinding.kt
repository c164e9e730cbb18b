/*
 * Supplies DeleteTreatment to the container: invoke resolves Treatments from the receiver's kodein
 * and hands it to the constructor. The singleton object acts as a function from the binding
 * receiver to the use case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.DeleteTreatment
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object DeleteTreatmentBinding:Function1<NoArgBindingKodein,
        DeleteTreatment> {
    override fun invoke(receiver: NoArgBindingKodein): DeleteTreatment {
        return DeleteTreatment(receiver.kodein.Instance(object : TypeReference<Treatments>() {}))
    }
}
