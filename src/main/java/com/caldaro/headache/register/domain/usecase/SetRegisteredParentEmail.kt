/*
 * Stores the parent email among the registration fields that RegisterProcess keeps in its storage.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess

class SetRegisteredParentEmail internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(parentEmail: String) {
        process.parentEmail = parentEmail
    }
}
