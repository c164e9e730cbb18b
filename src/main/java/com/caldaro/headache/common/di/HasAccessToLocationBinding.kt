/*
 * Supplies HasAccessToLocation through a Kodein provider binding. Each new instance receives the
 * LocationPermissions object resolved from the container when the binding is looked up.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationPermissions
import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.HasAccessToLocationBinding() = provider<HasAccessToLocation> {
    val locationPermissions: LocationPermissions = instance()

    HasAccessToLocation(locationPermissions)
}
