/*
 * Builds GetNonPharmacologicalTreatmentsNamesContaining for Kodein by resolving
 * NonPharmacologicNames, its only dependency, from the receiver's kodein and passing it in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.NonPharmacologicNames
import com.caldaro.headache.treatment.domain.usecase.GetNonPharmacologicalTreatmentsNamesContaining
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetNonPharmacologicalTreatmentsNamesContainingBinding:Function1<NoArgBindingKodein,GetNonPharmacologicalTreatmentsNamesContaining>{
    override fun invoke(receiver: NoArgBindingKodein): GetNonPharmacologicalTreatmentsNamesContaining {
        // Each call creates a fresh anonymous TypeReference whose superclass carries the
        // NonPharmacologicNames type used as the lookup key.
        return GetNonPharmacologicalTreatmentsNamesContaining(receiver.kodein.Instance(
                object : TypeReference<NonPharmacologicNames>() {}))
    }
}
