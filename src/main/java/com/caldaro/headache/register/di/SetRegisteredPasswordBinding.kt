/*
 * Builds a SetRegisteredPassword use case for the Kodein container from the resolved
 * RegisterProcess.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisteredPassword
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisteredPasswordBinding : (NoArgBindingKodein) -> SetRegisteredPassword {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisteredPassword {
        // The process is resolved at invocation time, so its binding must exist by then rather
        // than when this object is declared.
        val process = receiver.instance<RegisterProcess>()
        return SetRegisteredPassword(process)
    }
}
