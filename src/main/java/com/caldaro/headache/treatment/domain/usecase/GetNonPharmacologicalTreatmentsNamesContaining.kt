/*
 * Looks up non-pharmacological treatment names matching the given text, using the same-named
 * method as the drug lookup; IO errors propagate.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.NonPharmacologicNames
import java.io.IOException

@OpenForTesting
class GetNonPharmacologicalTreatmentsNamesContaining(private val names: NonPharmacologicNames) {

    @Throws(IOException::class)
    operator fun invoke(containing: String): List<String> = names.allMedicationNames(containing)
}
