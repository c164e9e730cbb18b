/*
 * Supplies GetMedicationOveruse to Kodein and resolves Treatments for it, as the create, update,
 * delete and disable bindings in this package also do.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.GetMedicationOveruse
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetMedicationOveruseBinding:Function1<NoArgBindingKodein,
        GetMedicationOveruse> {
    override fun invoke(receiver: NoArgBindingKodein): GetMedicationOveruse {
        // The Instance type argument is inferred from the constructor parameter, while the
        // TypeReference sets the lookup key.
        return GetMedicationOveruse(receiver.kodein.Instance(object : TypeReference<Treatments>() {}))
    }
}
