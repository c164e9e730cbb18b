/*
 * Reports whether LocationPermissions grants location access, read on each call.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.tracker.data.LocationPermissions

class HasAccessToLocation(private val locationPermissions: LocationPermissions) {
  operator fun invoke() = locationPermissions.hasAccessToLocation
}
