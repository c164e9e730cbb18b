package com.caldaro.headache.modules.domain.usecase

import com.caldaro.headache.modules.domain.model.AllModulesAndFactors
import com.caldaro.headache.modules.domain.model.Modules
import com.caldaro.headache.testing.OpenForTesting

/** Use case returning a list of all module factors */
@OpenForTesting
class GetModules(
    private val modules: Modules
) {

    /** @return list of all modules & factors */
    operator fun invoke(): AllModulesAndFactors? = modules.getAll()
}
