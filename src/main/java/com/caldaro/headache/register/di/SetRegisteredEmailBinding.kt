/*
 * Builds a SetRegisteredEmail use case for the Kodein container from the resolved RegisterProcess.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisteredEmail
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisteredEmailBinding : (NoArgBindingKodein) -> SetRegisteredEmail {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisteredEmail {
        // This use case and the other setters in this package share one process only if the
        // container binds RegisterProcess to a single instance.
        val process = receiver.instance<RegisterProcess>()
        return SetRegisteredEmail(process)
    }
}
