/*
 * Returns medication names matching the given text from the medication names source; IO errors
 * propagate to the caller.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.MedicationNames
import java.io.IOException

@OpenForTesting
class GetDrugNamesContainingString(private val names: MedicationNames) {

    @Throws(IOException::class)
    operator fun invoke(containing: String): List<String> = names.allMedicationNames(containing)
}
