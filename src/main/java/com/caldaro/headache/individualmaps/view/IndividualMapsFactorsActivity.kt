/*
 * Shows a list of headache factors for one of two modes, passed in the launching intent, as a
 * title row followed by one row per factor. In onCreate the activity sets up the list, reads the
 * mode, gives it to the presenter and records a stats event. After that, the presenter's view
 * model drives the screen through observed live data for loading, closing, network errors and the
 * factor list. LiveData delivers values only once the activity is started, so the adapter created
 * in onCreate exists before onFactorsChanged runs. Linking the list's scrolling to the title and
 * toolbar is attached on resume and removed on pause.
 */
package com.caldaro.headache.individualmaps.view

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.finishWithExitAnimation
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.errors.WithNoInternetConnectionErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.databinding.ActivityIndividualMapsFactorsBinding
import com.caldaro.headache.individualmaps.di.IndividualMapsModule
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.presenter.IndividualMapsFactorsMode
import com.caldaro.headache.individualmaps.presenter.IndividualMapsFactorsPresenter
import com.caldaro.headache.individualmaps.stats.IndividualMapsStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_individual_maps_factors.*

class IndividualMapsFactorsActivity : DataBindingActivity<ActivityIndividualMapsFactorsBinding>(), WithScrollableTitle,
        SnackbarOwner,
        WithNoInternetConnectionErrorDialog {
    override val activityModules: Kodein.Module = IndividualMapsModule()
    override val layoutId: Int = R.layout.activity_individual_maps_factors

    private val presenter: IndividualMapsFactorsPresenter by instance()
    private val tracker: IndividualMapsStatsTracker by instance()

    companion object {
        // Intent key for the mode, which is sent as the enum's toString() and read back with
        // valueOf(), so the two only match while toString() returns the constant's name.
        const val MODE = "Individual maps factors mode"
        fun open(activity: Activity, mode: IndividualMapsFactorsMode) {
            activity.startActivity(IndividualMapsFactorsActivity::class,
                R.anim.slide_enter_from_bottom, R.anim.fade_out_for_modal){
                putExtra(MODE, mode.toString())
            }
        }
    }

    override fun configureBinding(binding: ActivityIndividualMapsFactorsBinding) {
        binding.backListener = presenter
        presenter.viewModel.run {
            // nonNull() drops null emissions, so each handler below always receives a real value.
            closed.nonNull().observe(this@IndividualMapsFactorsActivity, ::onClosedChanged)
            loading.nonNull().observe(this@IndividualMapsFactorsActivity, ::onLoadingChanged)
            networkError.nonNull().observe(this@IndividualMapsFactorsActivity, ::onNetworkErrorChanged)
            factors.nonNull().observe(this@IndividualMapsFactorsActivity, ::onFactorsChanged)
        }
    }

    private lateinit var factorsAdapter : RVRendererAdapter<IndividualMapViewModel>
    override var snackbar: HeadacheSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureRecyclerView()

        // A missing extras bundle or key throws here, and an unknown string makes valueOf throw
        // too. trackScreen runs after the assignment because it reads presenter.mode.
        intent.extras?.getString(MODE)?.let {
            val mode = IndividualMapsFactorsMode.valueOf(it)
            presenter.mode = mode
            trackScreen()
        } ?: throw IllegalArgumentException("Bundle is missing")
        presenter.bindTo(lifecycle)
    }

    private fun trackScreen() {
        // Any mode other than NO_ASSOCIATION_FACTORS is tracked as the insufficient-data list.
        if (presenter.mode == IndividualMapsFactorsMode.NO_ASSOCIATION_FACTORS) {
            tracker.trackNoAssociationList()
        }
        else {
            tracker.trackInsufficientDataList()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // The lambdas look up the title and toolbar views lazily, when the scroll code asks for
        // them.
        recyclerViewIndividualMapsFactors.attachToScroll(
                { titleIndividualMapsFactor },
                { toolbar })
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPostResume, so each resume attaches the scroll link once and it never
        // stacks across pause and resume cycles.
        recyclerViewIndividualMapsFactors.detachFromScroll()
    }

    private fun onLoadingChanged(loading: Boolean) {
        if(loading) {
            showLoadingView()
        }
        else {
            hideLoadingView()
        }
    }

    private fun onClosedChanged(closed: Boolean) {
        if(closed) {
            // Only true finishes the screen; a false emission is ignored.
            finishWithExitAnimation(R.anim.slide_exit_to_bottom)
        }
    }

    private fun configureRecyclerView() {
        // Each view model class is bound to its renderer; the adapter can show only items of these
        // two classes.
        factorsAdapter = RVRendererAdapter(
                RendererBuilder<IndividualMapViewModel>()
                        .bind(IndividualMapInfoViewModel::class.java, IndividualMapInfoRenderer())
                        .bind(IndividualMapTitleViewModel::class.java, IndividualMapInfoTitleRenderer())
        )
        recyclerViewIndividualMapsFactors.adapter = factorsAdapter
        recyclerViewIndividualMapsFactors.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun onNetworkErrorChanged(networkError: Boolean) {
        if(networkError) {
            showNoInternetConnectionError {
                // The retry action reruns the presenter's onCreate to reload the data.
                presenter.onCreate()
            }
        }
    }

    private fun onFactorsChanged(factors: List<AllTriggerMaps.Factor>) {
        // title holds a string resource id, and the !! throws if the presenter has not set it
        // before factors are emitted.
        val title = IndividualMapTitleViewModel(getString(presenter.viewModel.title.get()!!))
        val factorsViewModels = factors.map {
            IndividualMapInfoViewModel(
                    it.iconUrl, it.name, it.advice, false,
                    if(presenter.mode == IndividualMapsFactorsMode.INSUFFICIENT_DATA) {
                        R.drawable.background_individual_maps_factors_insufficient_data
                    }
                    else {
                        R.drawable.background_individual_maps_factors_no_association
                    }
            )
        }
        // Each emission replaces the whole list, so 3 factors always yield 4 rows, with the title
        // at position 0, and repeated emissions never duplicate rows.
        factorsAdapter.clear()
        factorsAdapter.add(title)
        factorsAdapter.addAll(factorsViewModels)
        factorsAdapter.notifyDataSetChanged()
    }
}
