/*
 * Pairs a SingleLiveData carrying the picked Location with a SingleLiveDataAction of Action that
 * starts at Action.None; being a data class, equality compares both holders.
 */
package com.caldaro.headache.tracker.view.location

import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.tracker.domain.model.Location
import com.shopify.livedataktx.SingleLiveData

data class LocationPickerViewModel(
  val locationSelected: SingleLiveData<Location> = SingleLiveData(),
  val action: SingleLiveDataAction<Action> = SingleLiveDataAction(Action.None)
) {
  /**
   * Each Action is a stateless singleton object, so cases are matched by type and carry no data.
   */
  sealed class Action {
    object None : Action()
    object RequestLocationPermissions : Action()
    object OpenWeatherQuestion : Action()
    object Close : Action()
    object ShowNetworkError : Action()
    object ShowLocationSettingsError : Action()
    object ClearSearchText : Action()
  }
}
