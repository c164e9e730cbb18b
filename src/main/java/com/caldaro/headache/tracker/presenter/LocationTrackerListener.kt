/*
 * Callbacks for choosing current or manual location and for the results of a permission request.
 */
package com.caldaro.headache.tracker.presenter

interface LocationTrackerListener {

    fun onCurrentLocationSelected()
    fun onManualLocationSelected()
    fun onLocationPermissionsGranted()
    fun onLocationPermissionsDenied()
}
