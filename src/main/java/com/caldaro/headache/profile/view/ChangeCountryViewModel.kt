/*
 * Holds the observable streams that the presenter writes and the activity observes, with one
 * stream per UI concern. Both boolean flags start false, so the done button begins disabled and
 * the screen does not close on its own.
 */
package com.caldaro.headache.profile.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.shopify.livedataktx.SingleLiveData

class ChangeCountryViewModel(
        val uiState: SingleLiveData<UiState> = SingleLiveData(),
        val selectedCountry: SingleLiveData<String> = SingleLiveData(),
        val error: SingleLiveData<UpdateProfileError> = SingleLiveData(),
        val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val isDoneButtonEnabled: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val countryItems: SingleLiveData<List<CountryItem>> = SingleLiveData(),
        val action: SingleLiveData<Action> = SingleLiveData()
) {
    /**
     * LOADING and LOADED show and hide the loading view. SUCCESS sets the update result and closes
     * the screen.
     */
    enum class UiState {
        LOADED, LOADING, SUCCESS
    }

    sealed class Action {
        /**
         * The position is an index into the current countryItems list.
         */
        data class ScrollTo(val position: Int) : Action()
    }
}
