package com.caldaro.headache.tracker.data

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.model.Location
import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.caldaro.headache.tracker.domain.usecase.GetLocationName
import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled

/**
 * Encapsulates the logic to get the location of the user into one class.
 */
class LocationProvider(
  private val locationManager: LocationManager,
  private val getAddress: GetAddress,
  private val hasAccessToLocation: HasAccessToLocation,
  private val isLocationServiceEnabled: IsLocationServiceEnabled
) {

  /**
   * Gets the current location.
   */
  suspend fun get(): Result<Error, Location> {
    // Permission is checked before the service state, so MissingPermissions wins when both checks
    // would fail.
    if (!hasAccessToLocation()) {
      return Result.Failure(Error.MissingPermissions)
    }

    if (!isLocationServiceEnabled()) {
      return Result.Failure(Error.LocationServicesDisabled)
    }

    // Updates are stopped right after the single read and before mapping, whether the read
    // succeeded or failed.
    val gpsLocation = try {
      locationManager.getCurrentLocation()
    } finally {
      locationManager.stopLocationUpdates()
    }

    // The cause of a location failure is dropped; callers only ever see UnknownError.
    return when (gpsLocation) {
      is Result.Success -> handleLocationResult(gpsLocation.value)
      is Result.Failure -> Result.Failure(Error.UnknownError)
    }
  }

  /**
   * Converts the GPS location to a readable location.
   */
  private fun handleLocationResult(location: GpsLocation): Result<Error, Location> {
    // The returned Location keeps the GPS coordinates, not any from the address, and a failed
    // lookup becomes UnknownError.
    return when (val mappedLocation = getAddress(Coordinates(location.latitude, location.longitude))) {
      is Result.Success -> Result.Success(Location(
        map(mappedLocation.value, GetLocationName.Style.Long),
        Coordinates(location.latitude, location.longitude)
      ))
      is Result.Failure -> Result.Failure(Error.UnknownError)
    }
  }

  /**
   * Gets the name of the location for the provided coordinates. The style refers to the preciseness of the returned
   * string.
   */
  fun getName(coordinates: Coordinates, style: GetLocationName.Style): Result<Unit, String> {
    // The failure carries Unit, so callers can't tell why the lookup failed.
    return when (val locationName = getAddress(coordinates)) {
      is Result.Success -> Result.Success(map(locationName.value, style))
      is Result.Failure -> Result.Failure(Unit)
    }
  }

  /**
   * Maps the address to the location string using the specified style.
   */
  private fun map(
    location: LocationAddress,
    style: GetLocationName.Style
  ): String {
    // Short keeps one name part; Long passes all four to AddressMapper, nulls included.
    return when (style) {
      GetLocationName.Style.Short -> mapWithShortStyle(location)
      GetLocationName.Style.Long -> AddressMapper.toLongStyleName(
        location.featureName,
        location.locality,
        location.adminArea,
        location.countryName,
      )
    }
  }

  /**
   * Maps the address to a short location name.
   */
  private fun mapWithShortStyle(location: LocationAddress): String {
    /* Returns the first available string in the following order of detail:
    Locality > Administrative area > Country > Feature name */
    return (location.locality ?: location.adminArea ?: location.countryName ?: location.featureName).orEmpty()
  }

  /**
   * Any error that may occur while retrieving the location.
   */
  sealed class Error {
    object MissingPermissions : Error()
    object LocationServicesDisabled : Error()
    object UnknownError: Error()
  }
}
