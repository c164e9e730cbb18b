/*
 * Resolves coordinates to a place name in a Short or Long style, Long by default, by handing both
 * straight to LocationProvider.getName and returning its Result.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.domain.model.Coordinates

@OpenForTesting
class GetLocationName(private val locationProvider: LocationProvider) {
  operator fun invoke(
      coordinates: Coordinates,
      style: Style = Style.Long
  ): Result<Unit, String> = locationProvider.getName(coordinates, style)

  sealed class Style {
    object Short : Style()
    object Long : Style()
  }
}
