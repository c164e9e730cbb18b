/*
 * Builds a RegisterNewUser use case for the Kodein container around the RegisterProcess it
 * resolves.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.RegisterNewUser
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterNewUserBinding : (NoArgBindingKodein) -> RegisterNewUser {
    override fun invoke(receiver: NoArgBindingKodein): RegisterNewUser {
        val process = receiver.instance<RegisterProcess>()
        // Each invocation constructs a new RegisterNewUser object around the resolved process.
        return RegisterNewUser(process)
    }
}
