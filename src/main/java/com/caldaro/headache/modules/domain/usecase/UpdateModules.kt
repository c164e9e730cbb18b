/*
 * Forwards a map of factor keys to on/off flags unchanged to Modules.update and returns its
 * result.
 */
package com.caldaro.headache.modules.domain.usecase

import com.caldaro.headache.modules.domain.model.Modules
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class UpdateModules(
    private val modules: Modules
) {
    operator fun invoke(factors: Map<String, Boolean>) =
        modules.update(factors)
}
