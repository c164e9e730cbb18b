/*
 * Asks LocationServiceSettings whether location services are switched on for the device.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.tracker.data.LocationServiceSettings

class IsLocationServiceEnabled(private val locationServiceSettings: LocationServiceSettings) {
  operator fun invoke() = locationServiceSettings.isEnabledOnDevice()
}
