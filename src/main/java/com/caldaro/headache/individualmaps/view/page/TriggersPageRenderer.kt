/*
 * Renders the triggers page by binding the presenter's view model to the layout and reacting to
 * its observables, not to view listeners. The content and isPresented listeners both lead into
 * configureTriggersMapView, so the map is drawn only when content exists and the page is
 * presented, whichever happens last. Factor-detail changes open the dialog kept in
 * informationDialog through WithAdditionalFactorInformation, map taps go back to
 * presenter::onFactorSelected, and a true hasError calls onError.
 */
package com.caldaro.headache.individualmaps.view.page

import android.view.View
import android.widget.TextView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.databinding.ViewIndividualMapsTriggersPageBinding
import com.caldaro.headache.individualmaps.presenter.TriggersPresenter
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageContent
import com.caldaro.headache.individualmaps.view.TriggersMapView
import com.caldaro.headache.tracker.view.AdditionalInformationDialog

class TriggersPageRenderer(
    private val presenter: TriggersPresenter,
    private val onError: () -> Unit)
    : DataBindingRenderer<ViewIndividualMapsTriggersPageBinding, IndividualMapsFragment.Page.Triggers>(),
    WithAdditionalFactorInformation {

    override fun configureBinding(binding: ViewIndividualMapsTriggersPageBinding) {
        binding.context = context
        binding.viewModel = presenter.viewModel

        // Both listeners are needed: content that arrives while the page is hidden is picked up
        // later by onIsPresented.
        presenter.viewModel.content.addListener(::onContentChanged)
        presenter.viewModel.isPresented.addListener(::onIsPresented)
        // A lambda is used because onDisplayedFactorDetailChanged also needs the renderer's
        // context.
        presenter.viewModel.displayedFactorDetail.addListener { onDisplayedFactorDetailChanged(it, context) }
        presenter.viewModel.hasError.addListener {
            // Only a true value calls onError; false is ignored.
            if (it) onError()
        }
    }

    private fun onIsPresented(isPresented: Boolean) {
        // Becoming hidden leaves the map as it is.
        if (!isPresented) return

        // Null content means there is nothing to draw yet, and onContentChanged will draw it once
        // content arrives.
        presenter.viewModel.content.get()?.let { configureTriggersMapView(it) }
    }

    private fun onContentChanged(pageContent: PageContent?) {
        // For example, content set while isPresented is false is skipped here and drawn when
        // isPresented turns true.
        if (pageContent != null && presenter.viewModel.isPresented.get()) {
            configureTriggersMapView(pageContent)
        }
    }

    private fun configureTriggersMapView(pageContent: PageContent) {
        when (pageContent) {
            is PageContent.Blocked -> {
                // Blocked content shows numberOfFactorsDetected placeholder factors with the
                // trigger background and passes no selection callback.
                containerView.findViewById<TriggersMapView>(R.id.factorsMapView)
                    .configure(
                        TriggersMapView.Configuration.createFakeFactors(
                            pageContent.numberOfFactorsDetected,
                            R.drawable.background_trigger_map_trigger)
                    )
            }
            is PageContent.ShowFactorsInMap -> {
                // With no active factors the empty-state text is shown, and the map is still
                // configured below.
                if (pageContent.triggerMapsConfiguration.activeFactors.isEmpty()) {
                    containerView.findViewById<TextView>(R.id.noTriggersText).showAnimated()
                }

                // Taps on a factor reach presenter.onFactorSelected, which can then set
                // displayedFactorDetail.
                containerView.findViewById<TriggersMapView>(R.id.factorsMapView)
                    .configure(
                        pageContent.triggerMapsConfiguration,
                        presenter::onFactorSelected
                    )
            }
        }
    }

    /**
     * Null until the first factor detail arrives, then reused for later details.
     */
    override var informationDialog: AdditionalInformationDialog? = null

    override val layoutId = R.layout.view_individual_maps_triggers_page

    /**
     * Nothing to hook here, because every reaction comes from the view-model listeners set in
     * configureBinding.
     */
    override fun hookListeners(rootView: View) {
        // no listeners
    }
}
