/*
 * Constructs a SetRegisterCouponCode use case for the Kodein container from the RegisterProcess
 * the container resolves.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisterCouponCode
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SetRegisterCouponCodeBinding : (NoArgBindingKodein) -> SetRegisterCouponCode {
    /**
     * The receiver supplies the container lookups, so this object holds no state of its own.
     */
    override fun invoke(receiver: NoArgBindingKodein): SetRegisterCouponCode {
        val process = receiver.instance<RegisterProcess>()
        return SetRegisterCouponCode(process)
    }
}
