/*
 * Constructs SetRegisterShareDataConsent for the Kodein container, resolving RegisterProcess
 * through the receiver and passing it as the only constructor argument.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisterShareDataConsent
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisterShareDataConsentBinding : (NoArgBindingKodein) -> SetRegisterShareDataConsent {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisterShareDataConsent {
        // Requires a RegisterProcess binding in the same container, since this lookup is the only
        // source of the process.
        val process = receiver.instance<RegisterProcess>()
        return SetRegisterShareDataConsent(process)
    }
}
