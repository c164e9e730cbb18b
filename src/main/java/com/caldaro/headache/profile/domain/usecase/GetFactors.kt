/*
 * Fetches the factor map, keyed by string, from FactorsApiClient; a null result reaches callers
 * such as CreateCustomFactor unchanged.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.data.api.FactorsApiClient
import com.caldaro.headache.profile.domain.model.Factor
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetFactors(
    private val factorsApiClient: FactorsApiClient
) {

    operator fun invoke(): Map<String, Factor>? {
        return factorsApiClient.getFactors()
    }

}
