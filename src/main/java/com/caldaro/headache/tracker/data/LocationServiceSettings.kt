/*
 * Tells whether device location is switched on by querying the system LocationManager through the
 * given Context on every call, so no state is cached.
 */
package com.caldaro.headache.tracker.data

import android.content.Context
import android.location.LocationManager as SystemLocationManager

/**
 * Reads the device's location setting: the service counts as enabled when the GPS or the network
 * provider is switched on.
 */
class LocationServiceSettings(private val context: Context) {

    fun isEnabledOnDevice(): Boolean {
        // If the service is missing or of an unexpected type, the method returns false instead of
        // throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? SystemLocationManager
            ?: return false
        return locationManager.isProviderEnabled(SystemLocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(SystemLocationManager.NETWORK_PROVIDER)
    }
}
