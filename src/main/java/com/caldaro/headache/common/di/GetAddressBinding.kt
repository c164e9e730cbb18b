/*
 * Creates GetAddress for Kodein by taking the untagged AddressProvider from the container that
 * runs this binding and handing it to the constructor.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetAddress */
@Suppress("ClassName")
internal object GetAddressBinding : (NoArgBindingKodein) -> GetAddress {
    override fun invoke(receiver: NoArgBindingKodein): GetAddress {
        val addressProvider = receiver.kodein.Instance(GetAddressProviderRef(), null)
        return GetAddress(addressProvider)
    }
}
