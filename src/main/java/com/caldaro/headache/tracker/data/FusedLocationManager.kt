/*
 * Suspends until the Play Services fused provider yields a location. It first tries the last known
 * location and returns it if it is under an hour old. Otherwise it starts periodic updates with
 * this object as the callback, and onLocationResult resumes the stored continuation. Updates keep
 * running until stopLocationUpdates is called, so callers need to call it once they have a result.
 */
package com.caldaro.headache.tracker.data

import android.location.Location
import android.os.Looper
import android.os.SystemClock
import com.caldaro.headache.build.BuildVersionProvider
import com.caldaro.headache.common.kotlin.Result
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * An implementation of [LocationManager] which utilizes the fused location provider within the
 * Play Services SDK.
 *
 * @see LocationServices.getFusedLocationProviderClient
 */
class FusedLocationManager(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val buildVersionProvider: BuildVersionProvider
) : LocationCallback(), LocationManager {

    /**
     * Shared by getCurrentLocation and onLocationResult. Each call overwrites it, so updates
     * resume only the latest caller.
     */
    private lateinit var continuation: Continuation<Result<LocationManager.Error, GpsLocation>>

    override suspend fun getCurrentLocation(): Result<LocationManager.Error, GpsLocation> =
        suspendCoroutine { continuation ->
            this.continuation = continuation

            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null && isLocationUpToDate(location)) {
                        continuation.resume(Result.Success(location.toGpsLocation()))
                    } else {
                        startLocationRequest()
                    }
                }.addOnFailureListener { ex ->
                    continuation.resume(Result.Failure(LocationManager.Error.UnknownError(ex)))
                }
        }

    private fun isLocationUpToDate(location: Location): Boolean {
        // On Jelly Bean MR1 and above it compares elapsed-realtime nanoseconds, which wall-clock
        // changes do not affect. Older versions subtract wall-clock milliseconds.
        val timeDiff = if (buildVersionProvider.isJellyBeanMR1OrAbove()) {
            TimeUnit.NANOSECONDS.toMillis(SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos)
        } else {
            System.currentTimeMillis() - location.time
        }
        // True only when the fix is strictly younger than MAX_AGE: a 59-minute-old fix passes, and
        // one exactly 60 minutes old does not.
        return timeDiff - MAX_AGE < 0
    }

    private fun startLocationRequest() {
        LocationRequest.create().apply {
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }.also {
            // Looper.myLooper() delivers callbacks on the calling thread's looper.
            fusedLocationClient.requestLocationUpdates(
                it, this, Looper.myLooper()
            )
        }
    }

    override fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(this)
    }

    override fun onLocationResult(locationResult: LocationResult?) {
        // Ignores results that arrive before any getCurrentLocation call has stored a
        // continuation.
        if (!this::continuation.isInitialized) return
        if (locationResult != null) {
            continuation.resume(Result.Success(locationResult.lastLocation.toGpsLocation()))
        } else {
            continuation.resume(Result.Failure(LocationManager.Error.LocationNotAvailable))
        }
    }

    companion object {
        private val MAX_AGE = TimeUnit.HOURS.toMillis(1)
        /**
         * Asks for updates every 30 seconds but accepts them as often as every 5 seconds.
         */
        private val UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(30)
        private val FASTEST_INTERVAL = TimeUnit.SECONDS.toMillis(5)
    }
}
