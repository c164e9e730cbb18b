/*
 * Assembles TreatmentPackages for Kodein from a storage and a DrugsApiClient, both fetched from
 * the container by type token.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.TreatmentPackages
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentPackagesFactory : (NoArgBindingKodein) -> TreatmentPackages {
    /**
     * The order is positional, storage first and then the API client, and both lookups are
     * untagged.
     */
    override fun invoke(receiver: NoArgBindingKodein) = TreatmentPackages(
        receiver.kodein.Instance(TreatmentPackagesTreatmentPackagesStorageToken(), null),
        receiver.kodein.Instance(TreatmentPackagesDrugsApiClientToken(), null)
    )
}
