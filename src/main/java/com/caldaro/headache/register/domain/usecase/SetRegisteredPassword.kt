/*
 * Sets the password that register needs, along with the email, to log the new account in.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess

class SetRegisteredPassword internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(password: String) {
        process.password = password
    }
}
