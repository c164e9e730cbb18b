/*
 * Turns the picker's user events into writes on a view model, setting either the chosen Location
 * or an Action for the view to carry out. On creation it asks for location permissions, and a
 * grant fetches the current location in the background. Map taps are named synchronously, places
 * from the Places SDK are used directly, and each of these sets the selected location. Accepting
 * stores that location's coordinates under day, then opens the weather question.
 */
package com.caldaro.headache.tracker.presenter.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.model.Location
import com.caldaro.headache.tracker.domain.usecase.GetCurrentLocation
import com.caldaro.headache.tracker.domain.usecase.GetLocationName
import com.caldaro.headache.tracker.domain.usecase.StoreUserLocation
import com.caldaro.headache.tracker.view.location.LocationPickerViewModel
import com.google.android.libraries.places.api.model.Place
import kotlin.coroutines.CoroutineContext
import org.joda.time.LocalDate

class LocationPickerPresenter(
        override val asyncContext: CoroutineContext,
        private val storeUserLocation: StoreUserLocation,
        private val getCurrentLocation: GetCurrentLocation,
        private val getLocationName: GetLocationName
    ):LifecycleObserver,LocationPickerListener,AsyncExecutor{

    /**
     * Holds the presenter's only state: the selected location and the pending action.
     */
    val viewModel = LocationPickerViewModel()

    /**
     * Defaults to the date at construction; whatever value it holds when accept is chosen is the
     * day the location is stored under.
     */
    var day = LocalDate()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        viewModel.action set LocationPickerViewModel.Action.RequestLocationPermissions
    }

    override fun onCancelSelected(){
        viewModel.action set LocationPickerViewModel.Action.Close
    }

    /**
     * Does nothing when no location has been selected yet. Only the coordinates are stored; the
     * place name is dropped.
     */
    override fun onAcceptSelected(){
        viewModel.locationSelected.get()?.let { location->
            storeUserLocation(location.coordinates, day)
            viewModel.action set LocationPickerViewModel.Action.OpenWeatherQuestion
        }
    }

    /**
     * Rather than fetching directly, this goes back through the permission request, so the fetch
     * in goToCurrentLocation runs only after a grant.
     */
    override fun onGoToMyLocationSelected(){
        viewModel.action setForced LocationPickerViewModel.Action.RequestLocationPermissions
    }

    override fun onLocationPermissionsGranted() = goToCurrentLocation()

    override fun onLocationSelected(location: Location){
        viewModel.locationSelected set location
    }

    /**
     * Unlike the current-location fetch, getLocationName is called on the calling thread with no
     * async wrapper. A failure keeps the previous selection and only shows a network error.
     */
    override fun onMapLocationSelected(coordinates: Coordinates) {
        val outcome = getLocationName(coordinates)
        when (outcome) {
            is Result.Success -> {
                val name = outcome.value
                viewModel.locationSelected set Location(name, coordinates)
            }
            is Result.Failure -> {
                viewModel.action set LocationPickerViewModel.Action.ShowNetworkError
            }
        }
    }

    override fun onClearInputText()
            = viewModel.action setForced LocationPickerViewModel.Action.ClearSearchText

    private fun goToCurrentLocation(){
        // getCurrentLocation runs under await, and the Success or Failure it returns is handled
        // afterwards inside the same async block.
        async{
            val result = await { getCurrentLocation() }
            when(result){
                is Result.Success ->
                    viewModel.locationSelected setForced result.value
                is Result.Failure ->
                    handleLocationError(result.error)
            }
        }
    }

    /**
     * MissingPermissions requests permissions again, so a later grant retries the fetch.
     * UnknownError leaves the view model unchanged.
     */
    private fun handleLocationError(error: LocationProvider.Error)
        = when(error){
        LocationProvider.Error.MissingPermissions -> viewModel.action setForced LocationPickerViewModel.Action.RequestLocationPermissions
        LocationProvider.Error.UnknownError -> nothing()
        LocationProvider.Error.LocationServicesDisabled -> viewModel.action setForced LocationPickerViewModel.Action.ShowLocationSettingsError
    }

    /**
     * The place is ignored unless it has both a name and a latLng.
     */
    fun onPlaceSelected(place: Place) {
        place.name?.let{ placeName ->
            place.latLng?.let{ latLng ->
                viewModel.locationSelected set Location(placeName, Coordinates(latLng.latitude,latLng.longitude))
            }
        }
    }

}
