/*
 * Renders the protectors page of the individual maps screen by binding the presenter's view model
 * and reacting to changes in its observable fields. The listeners set up in configureBinding send
 * content and visibility changes to configureTriggersMapView. That method runs only when content
 * exists and the page is presented, so whichever of the two arrives last draws the map. Blocked
 * content draws placeholder factors, while map content draws real factors whose selection is
 * reported back to the presenter.
 */
package com.caldaro.headache.individualmaps.view.page

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.databinding.ViewIndividualMapsProtectorsPageBinding
import com.caldaro.headache.individualmaps.presenter.ProtectorsPresenter
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel
import com.caldaro.headache.individualmaps.view.TriggersMapView
import com.caldaro.headache.tracker.view.AdditionalInformationDialog
import kotlinx.android.synthetic.main.view_individual_maps_protectors_page.view.*

class ProtectorsPageRenderer(
    private val presenter: ProtectorsPresenter,
    private val onError: () -> Unit
) : DataBindingRenderer<ViewIndividualMapsProtectorsPageBinding, IndividualMapsFragment.Page.Protectors>(),
    WithAdditionalFactorInformation {

    // Layout inflated for this page; its generated binding must be
    // ViewIndividualMapsProtectorsPageBinding.
    override val layoutId = R.layout.view_individual_maps_protectors_page

    // Dialog slot required by WithAdditionalFactorInformation; it starts empty.
    override var informationDialog: AdditionalInformationDialog? = null

    // Context and view model are set on the binding before any listener is added.
    override fun configureBinding(binding: ViewIndividualMapsProtectorsPageBinding) {
        binding.context = context
        binding.viewModel = presenter.viewModel

        presenter.viewModel.content.addListener(this::onContentChanged)
        presenter.viewModel.isPresented.addListener(this::onIsPresented)
        presenter.viewModel.displayedFactorDetail.addListener { detail ->
            onDisplayedFactorDetailChanged(detail, context)
        }
        // Only a true value calls onError, so clearing the flag has no effect here.
        presenter.viewModel.hasError.addListener { hasError ->
            if (hasError)
                onError()
        }
    }

    // Hiding the page does nothing; showing it draws any content that is already loaded.
    private fun onIsPresented(isPresented: Boolean) {
        if (!isPresented) return

        presenter.viewModel.content.get()?.let { content ->
            configureTriggersMapView(content)
        }
    }

    // Null content is ignored. Content that arrives while the page is hidden is not lost, because
    // onIsPresented reads it later through content.get().
    private fun onContentChanged(pageContent: IndividualMapsViewModel.PageContent?) {
        pageContent?.let { content ->
            if (!presenter.viewModel.isPresented.get()) return
            configureTriggersMapView(content)
        }
    }

    private fun configureTriggersMapView(pageContent: IndividualMapsViewModel.PageContent) {
        // Blocked content fills the map with placeholders: 3 detected factors give three fakes
        // with the protector background, and no selection callback is passed.
        if (pageContent is IndividualMapsViewModel.PageContent.Blocked) {
            containerView.factorsMapView.configure(TriggersMapView.Configuration.createFakeFactors(pageContent.numberOfFactorsDetected, R.drawable.background_trigger_map_protector))
        } else if (pageContent is IndividualMapsViewModel.PageContent.ShowFactorsInMap) {
            // With no active factors, the empty-state text is shown, but the map below is still
            // configured.
            if (pageContent.triggerMapsConfiguration.activeFactors.isEmpty()) {
                containerView.noProtectorsText.showAnimated()
            }

            containerView.factorsMapView.configure(pageContent.triggerMapsConfiguration, presenter::onFactorSelected)
        }
    }

    // No direct view listeners are needed, since every reaction comes from the view model
    // listeners.
    override fun hookListeners(rootView: View) {}
}
