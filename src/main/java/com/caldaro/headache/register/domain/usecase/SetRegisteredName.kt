/*
 * Writes the first and last name together, so each call always updates both fields at once.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess

class SetRegisteredName internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(firstName: String, lastName: String) {
        process.firstName = firstName
        process.lastName = lastName
    }
}
