/*
 * Creates a GetUserRegistrationData use case for the Kodein container from the RegisterProcess
 * resolved there.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object GetUserRegistrationDataBinding : (NoArgBindingKodein) -> GetUserRegistrationData {
    override fun invoke(receiver: NoArgBindingKodein): GetUserRegistrationData {
        // Which RegisterProcess object arrives here, fresh or shared, is decided by how the
        // container binds that type.
        val process = receiver.instance<RegisterProcess>()
        return GetUserRegistrationData(process)
    }
}
