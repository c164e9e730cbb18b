/*
 * Supplies Kodein with a GetCurrentLocation that wraps the untagged LocationProvider, which is
 * looked up from the container each time invoke runs.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetCurrentLocation
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetCurrentLocation */
@Suppress("ClassName")
internal object GetCurrentLocationBinding : (NoArgBindingKodein) -> GetCurrentLocation {
    override fun invoke(receiver: NoArgBindingKodein): GetCurrentLocation {
        // This is an untagged lookup, and a missing LocationProvider binding makes it fail.
        val locationProvider = receiver.kodein.Instance(GetCurrentLocationProviderRef(), null)
        return GetCurrentLocation(locationProvider)
    }
}
