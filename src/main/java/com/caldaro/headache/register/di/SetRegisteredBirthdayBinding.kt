/*
 * Builds a SetRegisteredBirthday use case for the Kodein container from the RegisterProcess it
 * resolves.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisteredBirthday
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisteredBirthdayBinding : (NoArgBindingKodein) -> SetRegisteredBirthday {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisteredBirthday {
        val process = receiver.instance<RegisterProcess>()
        // Nothing is cached here, and every call yields a new SetRegisteredBirthday.
        return SetRegisteredBirthday(process)
    }
}
