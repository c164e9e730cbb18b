/*
 * Lets the user pick a location for one day, on a map or through the Places autocomplete overlay,
 * and then hands the day back to the calling screen. The companion's open puts the day, as a
 * millisecond timestamp, and an edit-mode flag into the intent. onCreate reads both back and gives
 * the day to the presenter. Map taps, autocomplete results and the bound listener all feed the
 * presenter. The activity observes the presenter's view model: a selected location updates the
 * search text, camera and marker, and each action leads to navigation, a permission request or an
 * error. MapView needs the host's lifecycle callbacks, so the overrides at the end forward them.
 */
package com.caldaro.headache.tracker.view.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.android.hideAnimated
import com.caldaro.headache.common.android.onTextChange
import com.caldaro.headache.common.android.openDeviceLocationSettings
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.dexter.withListener
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.time.getTimestampInMs
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityLocationPickerBinding
import com.caldaro.headache.tracker.di.TrackerModule
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.model.Location
import com.caldaro.headache.tracker.presenter.location.LocationPickerPresenter
import com.caldaro.headache.tracker.view.location.LocationPickerViewModel.Action
import com.caldaro.headache.tracker.view.location.LocationPickerViewModel.Action.*
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.karumi.dexter.Dexter
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

import kotlinx.android.synthetic.main.activity_location_picker.*

import org.joda.time.LocalDate

import kotlin.math.max

class LocationPickerActivity : DataBindingActivity<ActivityLocationPickerBinding>(), SnackbarOwner {

    @LayoutRes override val layoutId = R.layout.activity_location_picker
    override val activityModules: Kodein.Module = TrackerModule()
    private val presenter: LocationPickerPresenter by instance()
    override var snackbar: HeadacheSnackbar? = null
    private lateinit var day: LocalDate
    private var editMode: Boolean = false
    private lateinit var googleMap: GoogleMap

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Both extras are required. A missing bundle throws here, and a missing or wrong-typed DAY
        // or EDIT_MODE value makes the casts below throw.
        val bundle = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        day = LocalDate(bundle[DAY_INTENT_PARAM] as Long)
        editMode = bundle[EDIT_MODE] as Boolean

        // The day is set on the presenter before it is bound to the lifecycle further down.
        presenter.day = day

        mapView.onCreate(savedInstanceState)
        // The map arrives later through configureMap. Until then googleMap is uninitialized, which
        // is why addMarker checks it.
        mapView.getMapAsync(::configureMap)
        configureAutocomplete()
        // Accept stays off until the search text is non-empty or a non-null location is observed.
        acceptButton.isEnabled = false
        locationPickerContentView.requestFocus()

        setUpAutocompletePlacePicker()
        bindTo(presenter, lifecycle)
    }

    private fun setUpAutocompletePlacePicker() {
        // Places is initialized only once per process, so a recreated activity skips this step.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.places_api_key))
        }
        val autocompleteWidget = findViewById<TextView>(R.id.autocompleteTextView)
        autocompleteWidget.onClick {
            openAutocompletePlacePicker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The hidden autocomplete container comes back whenever the place picker returns, with or
        // without data, even if the result code is not RESULT_OK.
        if (requestCode == PLACE_PICKER_REQUEST_CODE) autocompleteContainer.showAnimated()
        // With no result data, nothing below runs, including super.
        if (data == null) return
        if (requestCode == PLACE_PICKER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(data)
                presenter.onPlaceSelected(place)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun configureBinding(binding: ActivityLocationPickerBinding) {
        // locationSelected is not filtered for null, because a null value must still disable the
        // accept button. Actions are filtered with nonNull.
        presenter.viewModel.locationSelected.observe(this) { onLocationChanged(it) }
        presenter.viewModel.action.nonNull().observe(this) { onActionChanged(it) }
        binding.listener = presenter
    }

    private fun onLocationChanged(location: Location?) {
        acceptButton.isEnabled = location != null
        if (location != null) {
            updateAutocompleteInput(location)
            moveCameraToLocation(location.coordinates.latitude, location.coordinates.longitude)
            addMarker(LatLng(location.coordinates.latitude, location.coordinates.longitude))
        }
    }

    private fun addMarker(latLng: LatLng) {
        // The camera move does not need this field, but the marker does. A location that arrives
        // before configureMap has run therefore moves the camera and shows no marker.
        if (!this::googleMap.isInitialized) return
        // Clearing first means the map never shows more than this one marker.
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.android_icon_map_location))
        )
    }

    /**
     * The when must cover every Action case, and each branch reacts to one action from the
     * presenter.
     */
    private fun onActionChanged(action: Action) =
        when (action) {
            None -> nothing()
            Close -> finish()
            RequestLocationPermissions ->
                Dexter.withActivity(this)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener({
                        // Only the granted path is passed to the presenter here.
                        presenter.onLocationPermissionsGranted()
                    }).check()
            OpenWeatherQuestion -> {
                Intent().apply {
                    // The result carries the day as a URI in the ShortNoDash pattern, plus the
                    // edit-mode flag it received. It is returned with the LOCATION_PICKED result
                    // code rather than RESULT_OK.
                    data = Uri.parse(DateMapper.toString(day, DateMapper.Pattern.ShortNoDash))
                    putExtra(EDIT_MODE, editMode)
                }.also {
                    setResult(LOCATION_PICKED, it)
                    finish()
                }
            }
            ShowNetworkError -> {
                // The search text is cleared before the network error is shown, so the failed
                // query does not stay in the field.
                autocompleteTextView.setText("")
                showError(contentView() as ViewGroup, R.string.no_internet_connection_dialog_subtitle)
            }
            ShowLocationSettingsError -> onLocationSettingsError()
            ClearSearchText ->
                autocompleteTextView.setText("")
        }

    private fun configureAutocomplete() {
        autocompleteTextView.onTextChange {
            acceptButton.isEnabled = it.isNotEmpty()
        }
    }

    private fun configureMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                // The !! throws if the map ever passes a null position.
                presenter.onMapLocationSelected(Coordinates(latLng!!.latitude, latLng.longitude))
            }
        })
        // The night style is loaded from a raw resource each time a map is configured.
        val style = MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night)
        googleMap.setMapStyle(style)
    }

    private fun updateAutocompleteInput(location: Location) {
        val autocompleteText = location.name
        autocompleteTextView.setText(autocompleteText)
    }

    private fun moveCameraToLocation(lat: Double, long: Double) {
        mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                // Zoom is raised to at least MIN_ZOOM_FACTOR but never lowered. For example, a
                // current zoom of 10 becomes 14, while a current zoom of 17 stays 17.
                val zoom = max(googleMap.cameraPosition.zoom, MIN_ZOOM_FACTOR)
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, long), zoom
                    )
                )
            }
        })
    }

    private fun onLocationSettingsError() {
        // Shows a snackbar whose Settings action opens the device location settings, so the user
        // can turn location on.
        showWithAction(
            this,
            locationPickerContentView,
            R.string.question_tracker_location_disabled_message,
            R.string.settings
        ) {
            openDeviceLocationSettings()
        }
    }

    private fun openAutocompletePlacePicker() {
        // The container stays hidden while the overlay is open, and onActivityResult shows it
        // again.
        autocompleteContainer.hideAnimated()
        // Only these fields are filled in on the Place that is passed to
        // presenter.onPlaceSelected.
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS
        )
        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this)
        startActivityForResult(intent, PLACE_PICKER_REQUEST_CODE)
    }

    /**
     * The MapView is told about each host lifecycle event here and in the overrides below.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    companion object {
        private const val DAY_INTENT_PARAM = "Day"
        const val EDIT_MODE = "Edit mode"
        /**
         * PICK_LOCATION and LOCATION_PICKED are public so that callers can match the request code
         * and the result code.
         */
        const val PICK_LOCATION = 1
        const val LOCATION_PICKED = 2
        /**
         * This private request code for the autocomplete overlay is kept apart from PICK_LOCATION.
         */
        private const val PLACE_PICKER_REQUEST_CODE = 10
        private const val MIN_ZOOM_FACTOR = 14.0f

        fun open(activity: Activity, day: LocalDate, editMode: Boolean) {
            // The lambda adds the two extras that onCreate requires.
            activity.startActivityForResult(LocationPickerActivity::class, PICK_LOCATION) {
                putExtra(DAY_INTENT_PARAM, day.getTimestampInMs())
                putExtra(EDIT_MODE, editMode)
            }
        }
    }
}
