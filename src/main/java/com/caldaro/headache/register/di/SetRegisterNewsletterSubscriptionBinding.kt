/*
 * Constructs a SetRegisterNewsletterSubscription use case for the Kodein container from the
 * RegisterProcess the container resolves.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.SetRegisterNewsletterSubscription
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * As a stateless object implementing a function type, it can be used as a plain function from
 * NoArgBindingKodein to the use case.
 */
internal object SetRegisterNewsletterSubscriptionBinding : (NoArgBindingKodein) -> SetRegisterNewsletterSubscription {
    override fun invoke(receiver: NoArgBindingKodein): SetRegisterNewsletterSubscription {
        val process = receiver.instance<RegisterProcess>()
        return SetRegisterNewsletterSubscription(process)
    }
}
