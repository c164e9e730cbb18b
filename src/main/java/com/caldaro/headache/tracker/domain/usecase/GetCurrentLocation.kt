/*
 * Suspends while the location provider fetches the current location, returning its Result of
 * either a provider error or a Location unchanged.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.domain.model.Location

@OpenForTesting
class GetCurrentLocation(private val locationProvider: LocationProvider) {
    suspend operator fun invoke(): Result<LocationProvider.Error, Location> = locationProvider.get()
}
