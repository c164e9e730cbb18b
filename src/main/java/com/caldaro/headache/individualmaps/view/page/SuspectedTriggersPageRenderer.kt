/*
 * Renders the suspected-triggers page in the same way as the protectors page: presenter view model
 * fields drive the map through registered listeners. The map is drawn only when content exists and
 * the page is presented, whichever happens last. Only map content is handled, and trigger
 * selections go to the presenter's onTriggerSelected.
 */
package com.caldaro.headache.individualmaps.view.page

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.databinding.ViewIndividualMapsSuspectedTriggersPageBinding
import com.caldaro.headache.individualmaps.presenter.SuspectedTriggersPresenter
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel
import com.caldaro.headache.tracker.view.AdditionalInformationDialog
import kotlinx.android.synthetic.main.view_individual_maps_suspected_triggers_page.view.*

class SuspectedTriggersPageRenderer(
    private val presenter: SuspectedTriggersPresenter,
    private val onError: () -> Unit
) : DataBindingRenderer<ViewIndividualMapsSuspectedTriggersPageBinding, IndividualMapsFragment.Page.SuspectedTriggers>(),
    WithAdditionalFactorInformation {

    // Layout inflated for this page; its generated binding must be
    // ViewIndividualMapsSuspectedTriggersPageBinding.
    override val layoutId = R.layout.view_individual_maps_suspected_triggers_page

    // Dialog slot required by WithAdditionalFactorInformation; it starts empty.
    override var informationDialog: AdditionalInformationDialog? = null

    override fun configureBinding(binding: ViewIndividualMapsSuspectedTriggersPageBinding) {
        // Unlike the protectors page, only the view model is set on this binding.
        binding.viewModel = presenter.viewModel

        presenter.viewModel.content.addListener(this::onContentChanged)
        presenter.viewModel.isPresented.addListener(this::onIsPresented)
        presenter.viewModel.displayedFactorDetail.addListener { detail ->
            onDisplayedFactorDetailChanged(detail, context)
        }
        // Only a true value calls onError; false is ignored.
        presenter.viewModel.hasError.addListener { hasError ->
            if (hasError)
                onError()
        }
    }

    // Becoming visible draws any loaded content; becoming hidden leaves the map as it is.
    private fun onIsPresented(isPresented: Boolean) {
        if (!isPresented) return

        presenter.viewModel.content.get()?.let { content ->
            configureTriggersMapView(content)
        }
    }

    // Null content is skipped. While the page is hidden, content waits until onIsPresented fetches
    // it.
    private fun onContentChanged(pageContent: IndividualMapsViewModel.PageContent?) {
        pageContent?.let { content ->
            if (!presenter.viewModel.isPresented.get()) return
            configureTriggersMapView(content)
        }
    }

    private fun configureTriggersMapView(pageContent: IndividualMapsViewModel.PageContent) {
        // Any content other than ShowFactorsInMap, including Blocked, leaves the map untouched.
        if (pageContent is IndividualMapsViewModel.PageContent.ShowFactorsInMap) {
            // An empty active list reveals the empty-state text, and the map is still configured
            // afterwards.
            if (pageContent.triggerMapsConfiguration.activeFactors.isEmpty()) {
                containerView.noSuspectedTriggersText.showAnimated()
            }

            containerView.factorsMapView.configure(pageContent.triggerMapsConfiguration, presenter::onTriggerSelected)
        }
    }

    // Nothing is hooked here; all behaviour comes from view model listeners.
    override fun hookListeners(rootView: View) {}
}
