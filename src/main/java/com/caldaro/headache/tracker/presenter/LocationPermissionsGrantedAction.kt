/*
 * Runs once location permissions are granted. It shows a loading state while the current location
 * is fetched. On success it stores the coordinates for the day, grants automatic location and
 * opens current weather. On failure it clears the answer and picks an error action from the error
 * type.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.Action
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuestionTrackerPresenter.locationPermissionsGrantedAction(scope: CoroutineScope) {
    viewModel.uiState setForced QuestionTrackerViewModel.UiState.LOADING
    val locationResult = await(scope) {
        getCurrentLocation()
    }
    viewModel.uiState setForced QuestionTrackerViewModel.UiState.LOADED
    if (locationResult is Result.Success) {
        // The coordinates are stored for the day before automatic location is granted and before
        // the weather action is set.
        storeUserLocation(locationResult.value.coordinates, day)
        grantAutomaticLocation(day)

        viewModel.action set Action.OpenCurrentWeather
    } else if (locationResult is Result.Failure) {
        viewModel.answer.set(null)
        // MissingPermissions and UnknownError both show the generic location error, and disabled
        // location services show the settings error. Any other error sets no action.
        when (locationResult.error) {
            LocationProvider.Error.MissingPermissions -> viewModel.action setForced Action.ShowLocationError
            LocationProvider.Error.LocationServicesDisabled -> viewModel.action setForced Action.ShowLocationSettingsError
            LocationProvider.Error.UnknownError -> viewModel.action setForced Action.ShowLocationError
            else -> {
            }
        }
    }
}
