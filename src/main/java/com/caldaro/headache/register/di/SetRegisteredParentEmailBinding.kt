/*
 * Builds a SetRegisteredParentEmail use case for the Kodein container from the resolved
 * RegisterProcess.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisteredParentEmail
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisteredParentEmailBinding : (NoArgBindingKodein) -> SetRegisteredParentEmail {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisteredParentEmail {
        // This is the same lookup the other setters in this package make, so they all depend on
        // one RegisterProcess binding.
        val process = receiver.instance<RegisterProcess>()
        return SetRegisteredParentEmail(process)
    }
}
