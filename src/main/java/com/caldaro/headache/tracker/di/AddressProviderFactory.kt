/*
 * Builds an AddressProvider around the Geocoder that the Kodein bindings resolve; as a function
 * object it can stand in for a lambda of this type.
 */
package com.caldaro.headache.tracker.di

import android.location.Geocoder
import com.caldaro.headache.tracker.data.AddressProvider
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AddressProviderFactory : (NoArgBindingKodein) -> AddressProvider {
    override fun invoke(bindings: NoArgBindingKodein): AddressProvider {
        // The Geocoder is looked up on every invoke, so this factory holds no state of its own.
        val geocoder = bindings.instance<Geocoder>()

        return AddressProvider(geocoder)
    }
}
