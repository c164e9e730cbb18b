/*
 * Renders the no-association page of the individual maps screen, wiring the presenter's view model
 * into the data-bound layout and keeping the factors map in step with it. configureBinding
 * subscribes to content, presentation and blocked state. The map is drawn only once there is
 * non-null content and the page is presented, so each of the first two listeners checks the other
 * value before configuring. Blocked content becomes placeholder factors on the no-association
 * background, and ShowFactorsInMap content supplies its own configuration. The information text
 * opens the factors activity in no-association mode and is animated in when the map becomes
 * unblocked.
 */
package com.caldaro.headache.individualmaps.view.page

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.databinding.ViewIndividualMapsNoAssociationMapPageBinding
import com.caldaro.headache.individualmaps.presenter.IndividualMapsFactorsMode
import com.caldaro.headache.individualmaps.presenter.NoAssociationMapPresenter
import com.caldaro.headache.individualmaps.view.IndividualMapsFactorsActivity
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel
import com.caldaro.headache.individualmaps.view.TriggersMapView
import com.mcxiaoke.koi.ext.onClick

class NoAssociationMapPageRenderer(
        private val presenter: NoAssociationMapPresenter
): DataBindingRenderer<ViewIndividualMapsNoAssociationMapPageBinding, IndividualMapsFragment.Page.NoAssociationMap>() {

    override val layoutId = R.layout.view_individual_maps_no_association_map_page


    override fun configureBinding(binding: ViewIndividualMapsNoAssociationMapPageBinding) {
        binding.context = context
        binding.viewModel = presenter.viewModel

        presenter.viewModel.content.addListener(::onContentChanged)
        presenter.viewModel.isPresented.addListener(::onIsPresented)
        presenter.viewModel.isMapBlocked.addListener(::onIsMapBlockedChanged)
    }

    override fun hookListeners(rootView: View) {
        containerView.findViewById<LinearLayout>(R.id.noAssociationfactorsInformationText).onClick {
            // This works only when the renderer's context is an Activity, since the cast otherwise
            // throws ClassCastException.
            IndividualMapsFactorsActivity.open(context as Activity, IndividualMapsFactorsMode.NO_ASSOCIATION_FACTORS)
        }
    }

    private fun onIsPresented(isPresented: Boolean) {
        if (!isPresented) {
            return
        }
        val content = presenter.viewModel.content.get() ?: return
        configureTriggersMapView(content)
    }

    private fun onContentChanged(pageContent: IndividualMapsViewModel.PageContent?) {
        pageContent ?: return
        if (!presenter.viewModel.isPresented.get()) {
            return
        }
        configureTriggersMapView(pageContent)
    }

    private fun onIsMapBlockedChanged(isMapBlocked: Boolean) {
        // A true value does nothing, so the text is shown on unblocking and never hidden by this
        // renderer.
        if (!isMapBlocked) {
            val view = containerView.findViewById<LinearLayout>(R.id.noAssociationfactorsInformationText)
            view.showAnimated()
        }
    }

    private fun configureTriggersMapView(pageContent: IndividualMapsViewModel.PageContent) {
        // Any other PageContent subtype leaves the map view unchanged. For example, Blocked with
        // numberOfFactorsDetected = 3 yields three placeholder factors.
        if (pageContent is IndividualMapsViewModel.PageContent.Blocked) {
            containerView.findViewById<TriggersMapView>(R.id.factorsMapView).configure(
                    TriggersMapView.Configuration.createFakeFactors(
                            numberOfFactors = pageContent.numberOfFactorsDetected,
                            factorsBackgroundDrawable = R.drawable.background_trigger_map_no_association))
        } else if (pageContent is IndividualMapsViewModel.PageContent.ShowFactorsInMap) {
            containerView.findViewById<TriggersMapView>(R.id.factorsMapView).configure(
                    pageContent.triggerMapsConfiguration)
        }
    }

}
