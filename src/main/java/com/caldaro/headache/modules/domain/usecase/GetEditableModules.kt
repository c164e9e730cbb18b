package com.caldaro.headache.modules.domain.usecase

import com.caldaro.headache.modules.domain.model.AllModulesAndFactors
import com.caldaro.headache.modules.domain.model.Modules
import com.caldaro.headache.testing.OpenForTesting

/** Use case returning a list of module factors that can be edited by the user */
@OpenForTesting
class GetEditableModules(
    private val modules: Modules
) {
    /** @return list of editable modules & factors */
    operator fun invoke(): AllModulesAndFactors? = modules.getEditable()
}
