/*
 * Declares the user events a location picker screen reports: cancel, accept, recentre on the
 * device's own location, picked locations or map points, a permission grant and clearing the
 * search text.
 */
package com.caldaro.headache.tracker.presenter.location

import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.model.Location

interface LocationPickerListener {
    fun onCancelSelected()
    fun onAcceptSelected()
    fun onGoToMyLocationSelected()
    fun onLocationSelected(location:Location)
    fun onMapLocationSelected(coordinates: Coordinates)
    fun onLocationPermissionsGranted()
    fun onClearInputText()
}
