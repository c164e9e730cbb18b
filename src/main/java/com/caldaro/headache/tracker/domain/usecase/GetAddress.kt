/*
 * Turns coordinates into a location address through the address provider and returns its Result
 * unchanged; the failure side is Unit, so it carries no error detail.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.tracker.data.AddressProvider
import com.caldaro.headache.tracker.data.LocationAddress
import com.caldaro.headache.tracker.domain.model.Coordinates

class GetAddress(private val addressProvider: AddressProvider) {
    operator fun invoke(coordinates: Coordinates): Result<Unit, LocationAddress> = addressProvider.getLocationAddress(coordinates)
}
