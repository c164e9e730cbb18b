/*
 * Builds GetDrugNamesContainingString from the MedicationNames source resolved through the binding
 * receiver's kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.MedicationNames
import com.caldaro.headache.treatment.domain.usecase.GetDrugNamesContainingString
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetDrugNamesContainingStringBinding:Function1<NoArgBindingKodein,
        GetDrugNamesContainingString> {
    override fun invoke(receiver: NoArgBindingKodein): GetDrugNamesContainingString {
        // The explicit MedicationNames type argument and the TypeReference name the same type, so
        // the looked-up value goes straight into the constructor with no cast.
        return GetDrugNamesContainingString(receiver.kodein.Instance<MedicationNames>(object : TypeReference<MedicationNames>() {}))
    }
}
