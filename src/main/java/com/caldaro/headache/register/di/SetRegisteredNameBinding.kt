/*
 * Builds a SetRegisteredName use case for the Kodein container from the resolved RegisterProcess.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisteredName
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisteredNameBinding : (NoArgBindingKodein) -> SetRegisteredName {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisteredName {
        val process = receiver.instance<RegisterProcess>()
        // A new SetRegisteredName is returned on every invocation, and any reuse must come from
        // how the container registers this binding.
        return SetRegisteredName(process)
    }
}
