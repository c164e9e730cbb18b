/*
 * Defines a suspending location lookup that yields a GpsLocation or an Error, plus a call that
 * stops updates.
 */
package com.caldaro.headache.tracker.data

import com.caldaro.headache.common.kotlin.Result

interface LocationManager {

    suspend fun getCurrentLocation(): Result<Error, GpsLocation>

    fun stopLocationUpdates()

    sealed class Error {

        object LocationNotAvailable : Error()

        data class UnknownError(val exception: Exception? = null) : Error()
    }
}
