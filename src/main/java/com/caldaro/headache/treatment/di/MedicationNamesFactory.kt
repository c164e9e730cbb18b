/*
 * Assembles MedicationNames for Kodein from six container lookups: file storage, name storage, API
 * client, coroutine context, preferences and time.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.MedicationNames
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object MedicationNamesFactory : (NoArgBindingKodein) -> MedicationNames {
    /**
     * The arguments are positional, so their order must match the MedicationNames constructor.
     * Only the coroutine context lookup carries a tag, singleThread, and the other five are
     * untagged.
     */
    override fun invoke(receiver: NoArgBindingKodein) = MedicationNames(
        receiver.kodein.Instance(MedicationNamesMedicationNamesFileStorageToken(), null),
        receiver.kodein.Instance(MedicationNamesMedicationNameStorageToken(), null),
        receiver.kodein.Instance(MedicationNamesDrugsApiClientToken(), null),
        receiver.kodein.Instance(MedicationNamesCoroutineContextToken(), "singleThread"),
        receiver.kodein.Instance(MedicationNamesPreferencesToken(), null),
        receiver.kodein.Instance(MedicationNamesTimeToken(), null)
    )
}
