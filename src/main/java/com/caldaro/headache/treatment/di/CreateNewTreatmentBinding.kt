/*
 * Builds a CreateNewTreatment for the Kodein container: invoke takes the binding receiver, looks
 * up Treatments through its kodein and passes it to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.CreateNewTreatment
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CreateNewTreatmentBinding:Function1<
        NoArgBindingKodein, CreateNewTreatment> {
    override fun invoke(receiver: NoArgBindingKodein): CreateNewTreatment {
        // The anonymous TypeReference subclass keeps the Treatments type at runtime, so it can
        // serve as the lookup key.
        return CreateNewTreatment(receiver.kodein.Instance(object : TypeReference<Treatments>() {}))
    }
}
