/*
 * Backs a country-picker screen. On create it loads the user's country code and the available
 * country names together, turns the code into a name to use as the selection, builds a list split
 * into letter sections and asks the view to scroll to the selected entry. Picking a country stores
 * the name, enables the done button and rebuilds the list. On next, it maps the selected name back
 * to a code and sends a profile update, reporting the outcome through the view model. onCreate
 * must fill availableCountries before any rebuild can run.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.domain.usecase.GetAvailableCountries
import com.caldaro.headache.profile.domain.usecase.GetCountryByCode
import com.caldaro.headache.profile.domain.usecase.GetCountryCodeByName
import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.caldaro.headache.profile.view.ChangeCountryViewModel
import com.caldaro.headache.profile.view.ChangeCountryViewModel.Action
import com.caldaro.headache.profile.view.ChangeCountryViewModel.UiState
import com.caldaro.headache.profile.view.CountryItem
import com.caldaro.headache.user.data.api.UpdateProfileRequest
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext

class ChangeCountryPresenter(
    override val asyncContext: CoroutineContext,
    private val getCurrentUser: GetCurrentUser,
    private val updateProfile: UpdateProfile,
    private val getAvailableCountries: GetAvailableCountries,
    private val getCountryCodeByName: GetCountryCodeByName,
    private val getCountryByCode: GetCountryByCode
) : AsyncExecutor, LifecycleObserver, ChangeCountryListener {

    val viewModel = ChangeCountryViewModel()

    /**
     * Filled only in onCreate; a selection made before that finishes would read it uninitialised.
     */
    private lateinit var availableCountries: List<String>

    /**
     * Falls back to an empty string, which matches no country, so nothing is shown as selected.
     */
    private val selectedCountry: String
        get() = viewModel.selectedCountry.value ?: ""

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            val (userCountry, countries) = awaitMultiple(
                { getCurrentUser().forcedValue?.countryCode ?: "" },
                { getAvailableCountries() }
            )

            availableCountries = countries

            // Set through value, not postValue, so the rebuild below already sees the new
            // selection; an unknown code gives an empty selection, and then scrollToSelection
            // posts nothing.
            viewModel.selectedCountry.value = await { getCountryByCode(userCountry) ?: "" }

            updateCountryItems()
            scrollToSelection()
        }
    }

    private fun updateCountryItems() {
        val items = mutableListOf<CountryItem>()

        // A section header is inserted whenever the first letter changes
        var currentSection = ' '
        availableCountries.forEach { country ->
            if (currentSection != country.first()) {
                currentSection = country.first()
                items.add(CountryItem.Section(country.first().toString()))
            }

            items.add(CountryItem.Country(country, selectedCountry == country))
        }

        viewModel.countryItems.value = items
    }

    private fun scrollToSelection() {
        // The index counts section headers too, so it is the row's position in the full item list;
        // the return stops at the first selected country.
        viewModel.countryItems.get()?.forEachIndexed { i, item ->
            if (item is CountryItem.Country && item.isSelected) {
                viewModel.action.postValue(Action.ScrollTo(i))
                return
            }
        }
    }

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    override fun onNextSelected() {
        async {
            viewModel.uiState.postValue(UiState.LOADING)

            await { getCurrentUser() }.let { result ->
                if (result is Result.Success) {
                    updateUser(result.value)
                } else if (result is Result.Failure) {
                    viewModel.error.postValue(UpdateProfileError.Unknown)
                }
            }
        }
    }

    private fun updateUser(user: User) {
        async {
            // A name with no known code ends the coroutine without posting any further UI state.
            val countryCode = getCountryCodeByName(selectedCountry) ?: return@async

            UpdateProfileRequest(
                user.firstName,
                user.lastName,
                user.language,
                countryCode,
                user.gender.toString(),
                user.birthday
            ).let { request ->
                await { updateProfile(request) }
                        ?.let { error ->
                            viewModel.uiState.postValue(UiState.LOADED)
                            viewModel.error.setForced(error)
                        }
                        ?: viewModel.uiState.postValue(UiState.SUCCESS)
            }
        }
    }

    override fun onCountrySelected(country: String) {
        // Assigned at once so that updateCountryItems marks the new country and not the previous
        // one.
        viewModel.selectedCountry.value = country
        viewModel.isDoneButtonEnabled.postValue(true)
        updateCountryItems()
    }
}
