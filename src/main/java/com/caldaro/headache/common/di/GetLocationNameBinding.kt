/*
 * Creates GetLocationName for Kodein from the untagged LocationProvider, the same type
 * GetCurrentLocationBinding resolves, so both draw on one LocationProvider binding.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetLocationName
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetLocationName */
@Suppress("ClassName")
internal object GetLocationNameBinding : (NoArgBindingKodein) -> GetLocationName {
    override fun invoke(receiver: NoArgBindingKodein): GetLocationName {
        val locationProvider = receiver.kodein.Instance(GetLocationNameProviderRef(), null)
        return GetLocationName(locationProvider)
    }
}
