/*
 * Resolves four collaborators from the container, each with a null tag and its own type-token
 * class, then passes them to LocationProvider in this order: location manager, address lookup,
 * location-access check and service-enabled check. All four lookups finish before the constructor
 * runs, so if any binding cannot be resolved, the exception leaves this lambda before a
 * LocationProvider exists.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.LocationManager
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val locationProviderFactory: NoArgBindingKodein.() -> LocationProvider = {
    val manager: LocationManager = kodein.Instance(LocationProviderLocationManagerTypeRef(), null)
    val address: GetAddress = kodein.Instance(LocationProviderGetAddressTypeRef(), null)
    val location: HasAccessToLocation = kodein.Instance(LocationProviderHasAccessToLocationTypeRef(), null)
    val enabled: IsLocationServiceEnabled = kodein.Instance(LocationProviderIsLocationServiceEnabledTypeRef(), null)
    LocationProvider(manager, address, location, enabled)
}
