/*
 * Supplies GetTreatmentPackageSuggestions to the container: invoke resolves TreatmentPackages from
 * the receiver's kodein and constructs the use case with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.TreatmentPackages
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentPackageSuggestions
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetTreatmentPackageSuggestionsBinding:Function1<NoArgBindingKodein,
        GetTreatmentPackageSuggestions> {
    override fun invoke(receiver: NoArgBindingKodein): GetTreatmentPackageSuggestions {
        // The lookup runs inside invoke, so TreatmentPackages must be resolvable when this factory
        // is called, not only when it is registered.
        return GetTreatmentPackageSuggestions(receiver.kodein.Instance<TreatmentPackages>(
                object : TypeReference<TreatmentPackages>() {}))
    }
}
