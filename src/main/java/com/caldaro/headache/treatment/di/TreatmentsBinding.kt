/*
 * Builds the Treatments model for the container from five resolved parts: the treatment API
 * client, treatment storage, sync storage, the medication-overuse UI metadata storage and the
 * TreatmentNotificationCenter. The use-case bindings in this package all take Treatments as a
 * dependency, so they depend on this factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.data.api.TreatmentApiClient
import com.caldaro.headache.treatment.data.storage.MedicationOveruseUiMetadataStorage
import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.caldaro.headache.treatment.domain.model.Treatments
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentsBinding:Function1<NoArgBindingKodein,
        Treatments> {
    override fun invoke(receiver: NoArgBindingKodein): Treatments {
        // Arguments are positional and resolved in this order. If any of the five lookups fails,
        // Treatments is not built, and neither is any use case that depends on it.
        return Treatments(receiver.kodein.Instance(object : TypeReference<TreatmentApiClient>() {}),
                          receiver.kodein.Instance(object : TypeReference<TreatmentStorage>() {}),
                          receiver.kodein.Instance(object : TypeReference<TreatmentSyncStorage>() {}),
                          receiver.kodein.Instance(object : TypeReference<MedicationOveruseUiMetadataStorage>() {}),
                          receiver.kodein.Instance(object : TypeReference<TreatmentNotificationCenter>() {}))
    }
}
