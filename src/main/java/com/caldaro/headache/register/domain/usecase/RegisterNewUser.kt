/*
 * Exposes RegisterProcess.register as a callable use case: null means both registration and login
 * succeeded, and otherwise the Error gives the reason.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class RegisterNewUser internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(): RegisterProcess.Error? = process.register()
}
