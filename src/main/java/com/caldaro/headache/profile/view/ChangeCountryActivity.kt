/*
 * Shows a scrollable country list, lets the user pick one and confirm it with the toolbar's right
 * button, then returns a result to the calling activity. A presenter comes from the activity's
 * Kodein module and is bound to the lifecycle. The activity then observes the presenter's view
 * model, where each LiveData drives one piece of UI: the loading view, the title text, the list
 * contents, the done button, error dialogs, scrolling and closing. Data binding sends view events
 * straight to the presenter, and the list renderers report to the same presenter.
 */
package com.caldaro.headache.profile.view

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.errors.WithNoInternetConnectionErrorDialog
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.fastscroll.FastScrollItem
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityChangeCountryBindingImpl
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.presenter.ChangeCountryPresenter
import com.caldaro.headache.profile.view.ChangeCountryViewModel.Action
import com.caldaro.headache.profile.view.ChangeCountryViewModel.UiState
import com.caldaro.headache.profile.view.renderer.CountryListRenderer
import com.caldaro.headache.profile.view.renderer.CountrySectionRenderer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

import java.util.Locale

import kotlinx.android.synthetic.main.activity_change_country.*

class ChangeCountryActivity : DataBindingActivity<ActivityChangeCountryBindingImpl>(),
        WithNoInternetConnectionErrorDialog, WithUnexpectedErrorDialog, SnackbarOwner {

    // The activity is opened with REQUEST_CODE, and UPDATED_RESULT_CODE is set only on
    // UiState.SUCCESS, so a caller can check both in onActivityResult.
    companion object {
        const val REQUEST_CODE = 20
        const val UPDATED_RESULT_CODE = 6

        /**
         * Starts for result, so only an Activity caller can receive the UPDATED_RESULT_CODE
         * result.
         */
        fun open(activity: Activity) = activity.startActivityForResult(ChangeCountryActivity::class, REQUEST_CODE)
    }

    // region UI
    private lateinit var countryAdapter: RVRendererAdapter<CountryItem>
    // endregion

    override var snackbar: HeadacheSnackbar? = null

    override val layoutId: Int = R.layout.activity_change_country

    override val activityModules: Kodein.Module = ProfileModule()

    private val presenter: ChangeCountryPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The done button stays disabled until isDoneButtonEnabled emits true.
        toolbar.isRightButtonEnabled = false

        // The presenter is bound to the lifecycle before any of its view model's streams are
        // observed.
        presenter.bindTo(lifecycle)

        // The activity is the lifecycle owner for these observers, so updates arrive only while it
        // is at least started. nonNull drops null values on the first five streams, while error
        // and action pass nulls to their handlers.
        with(presenter.viewModel) {
            isGoingBack.nonNull().observe(this@ChangeCountryActivity, ::onIsGoingBack)
            uiState.nonNull().observe(this@ChangeCountryActivity, ::onUiState)
            selectedCountry.nonNull().observe(this@ChangeCountryActivity, ::onSelectedCountry)
            countryItems.nonNull().observe(this@ChangeCountryActivity, ::onCountryItemsChanged)
            isDoneButtonEnabled.nonNull().observe(this@ChangeCountryActivity, ::onIsDoneButtonEnabled)
            error.observe(this@ChangeCountryActivity, ::onError)
            action.observe(this@ChangeCountryActivity, ::onAction)
        }

        setUpContentView()
    }

    private fun onIsGoingBack(isGoingBack: Boolean) {
        if (isGoingBack) {
            finish()
        }
    }

    private fun onIsDoneButtonEnabled(isDoneButtonEnabled: Boolean) {
        toolbar.isRightButtonEnabled = isDoneButtonEnabled
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            UiState.LOADING -> showLoadingView()
            UiState.LOADED -> hideLoadingView()
            UiState.SUCCESS -> {
                // The result must be set before finish so that it reaches the caller.
                setResult(ChangeCountryActivity.UPDATED_RESULT_CODE)
                finish()
            }
        }
    }

    private fun onAction(action: Action?) {
        when(action) {
            is Action.ScrollTo -> {
                recyclerViewContent.scrollToPosition(action.position)
            }
        }
    }

    private fun onError(error: UpdateProfileError?) {
        // Both dialogs retry through presenter.onNextSelected, so a retry repeats the confirm
        // step.
        when (error) {
            is UpdateProfileError.ConnectionError -> showNoInternetConnectionError { presenter.onNextSelected() }
            else -> showUnexpectedError { presenter.onNextSelected() }
        }
    }

    private fun onSelectedCountry(country: String) {
        tv_content_title.text = country
    }

    private fun onCountryItemsChanged(list: List<CountryItem>) {
        // countryAdapter is assigned in setUpContentView during onCreate, before LiveData delivers
        // to a started observer.
        countryAdapter.diffUpdate(list)
        // The fast scroller is rebuilt on each list change because its label lambda captures this
        // exact list, so its positions index into the current items.
        setUpFastScrollerView(list)
    }

    private fun setUpContentView() {
        // Rows are rendered by item subtype: Country items go to a renderer that holds the
        // presenter, and Section headers have their own renderer.
        val contentRendererBuilder = RendererBuilder<CountryItem>()
                .bind(CountryItem.Country::class.java, CountryListRenderer(presenter))
                .bind(CountryItem.Section::class.java, CountrySectionRenderer())

        countryAdapter = RVRendererAdapter(contentRendererBuilder)

        recyclerViewContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerViewContent.adapter = countryAdapter
    }

    private fun setUpFastScrollerView(list: List<CountryItem>) {
        fastscroller.setupWithRecyclerView(
                recyclerViewContent,
                { position ->
                    val item = list[position]
                    val itemString = when (item) {
                        is CountryItem.Country -> item.name
                        is CountryItem.Section -> item.title
                    }

                    // The label is the first character of the name or title, upper-cased in the
                    // default locale. For example, "spain" gives "S".
                    FastScrollItem(itemString.first().toString().toUpperCase(Locale.getDefault()))
                }
        )
    }

    // The layout's listener variable is set to the presenter, so bound view events go directly to
    // it.
    override fun configureBinding(binding: ActivityChangeCountryBindingImpl) {
        binding.listener = presenter
    }
}
