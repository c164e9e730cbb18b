/*
 * Sets the email that register later sends and then uses for the automatic login.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess

class SetRegisteredEmail internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(email: String) {
        process.email = email
    }
}
