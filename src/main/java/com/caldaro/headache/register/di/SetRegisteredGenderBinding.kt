/*
 * Builds a SetRegisteredGender use case for the Kodein container from the resolved
 * RegisterProcess.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisteredGender
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisteredGenderBinding : (NoArgBindingKodein) -> SetRegisteredGender {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisteredGender {
        val process = receiver.instance<RegisterProcess>()
        // RegisterGenderPresenterBinding resolves this use case, so removing this binding breaks
        // the presenter's lookup too.
        return SetRegisteredGender(process)
    }
}
