/*
 * Returns suggested packages for a treatment name, delegating wholly to the treatment packages
 * source.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.TreatmentPackages

@OpenForTesting
class GetTreatmentPackageSuggestions(private val treatmentPackages: TreatmentPackages) {

    operator fun invoke(treatmentName: String) = treatmentPackages.getSuggestedPackagesForTreatment(treatmentName)
}
