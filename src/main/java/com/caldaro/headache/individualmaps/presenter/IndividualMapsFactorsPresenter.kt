/*
 * Drives the list screen for either insufficient-data or no-association factors. The owner sets
 * mode and registers the presenter as a lifecycle observer. On create it sets the title at once
 * and starts an async load of all trigger maps, publishing loading, error and factor state through
 * viewModel. A back press only marks the view model closed.
 */
package com.caldaro.headache.individualmaps.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMaps
import kotlin.coroutines.CoroutineContext

class IndividualMapsFactorsPresenter(
    override val asyncContext: CoroutineContext,
    internal val getTriggerMaps : GetTriggerMaps
) : AsyncExecutor, BackSelectedListener, LifecycleObserver {

    /* mode */
    var mode = IndividualMapsFactorsMode.INSUFFICIENT_DATA

    /* view model */
    val viewModel = IndividualMapsFactorsViewModel()

    /* create */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

        // title
        loadTitle()

        // load
        loadFactors()

    }

    /**
     * Any mode other than INSUFFICIENT_DATA gets the no-association title.
     */
    private fun loadTitle() {
        viewModel.title.set(if (mode == IndividualMapsFactorsMode.INSUFFICIENT_DATA)
            R.string.individual_maps_factors_insufficient_data_title
        else
            R.string.individual_maps_factors_no_association_title
        )
    }

    private fun loadFactors() {

        async {

            // loading
            viewModel.loading.set(true)

            // load factors
            val factors = await { getTriggerMaps() }

            // loaded
            viewModel.loading.set(false)

            // error
            if (factors == null) {
                // loading has already been reset to false, so a failed fetch shows only the error,
                // and no factor list is set.
                viewModel.networkError.set(true)
                return@async
            }

            // factors
            val relevantFactors = when (mode) {
                // mode is read only after the await, so a change made while the load is running
                // still decides which list is shown.
                IndividualMapsFactorsMode.INSUFFICIENT_DATA -> factors.notEnoughDataFactors
                IndividualMapsFactorsMode.NO_ASSOCIATION_FACTORS -> factors.noAssociationFactors
            }

            viewModel.factors.set(relevantFactors)

        }

    }

    /* actions */
    override fun onBackSelected() {
        viewModel.closed.setForced(true)
    }

}
