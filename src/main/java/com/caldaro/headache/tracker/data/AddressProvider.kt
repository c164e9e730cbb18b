/*
 * Turns coordinates into a LocationAddress by asking the Android Geocoder for one match and
 * mapping it through toLocationAddress. A cache hit returns at once without a Geocoder call. Only
 * addresses that pass isValid are stored, so blank ones are looked up again next time. An empty
 * result and an IOException both become Result.Failure(Unit).
 */
package com.caldaro.headache.tracker.data

import android.location.Geocoder
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.isNotNullOrEmpty
import com.caldaro.headache.tracker.domain.model.Coordinates
import java.io.IOException

/**
 * A helper class which converts Latitude/Longitude coordinates into its corresponding
 * [LocationAddress] via the [Geocoder] API provided by the Android SDK.
 * Valid addresses are cached per coordinates.
 */
class AddressProvider(private val geocoder: Geocoder) {

    private val coordinatesCache = mutableMapOf<Coordinates, LocationAddress>()

    fun getLocationAddress(coordinates: Coordinates): Result<Unit, LocationAddress> {
        coordinatesCache[coordinates]?.let { return Result.Success(it) }

        return try {
            val locationList = geocoder.getFromLocation(
                coordinates.latitude, coordinates.longitude,
                MAX_RESULTS
            )

            if (locationList.isNotNullOrEmpty()) {
                locationList.first().toLocationAddress().let { locationAddress ->
                    if (locationAddress.isValid()) coordinatesCache[coordinates] = locationAddress
                    Result.Success(locationAddress)
                }
            } else {
                Result.Failure(Unit)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Result.Failure(Unit)
        }
    }

    private companion object {
        private const val MAX_RESULTS = 1
    }
}
