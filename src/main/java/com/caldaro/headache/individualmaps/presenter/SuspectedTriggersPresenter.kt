/*
 * Fills a page view model with a trigger map's suspected triggers and handles taps on them.
 * onCreate sets the page content once from the map. onResume marks the page as presented.
 * onTriggerSelected looks up a trigger by id and shows its detail, or raises the error flag. All
 * three methods write to the same viewModel, which the view reads.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.model.SuspectedTrigger
import com.caldaro.headache.individualmaps.domain.usecase.GetSuspectedTrigger
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

class SuspectedTriggersPresenter(private val getSuspectedTrigger: GetSuspectedTrigger) :
    IndividualMapsInformationMapper, IndividualMapsFactorMapper {

    val viewModel = IndividualMapsViewModel.PageViewModel()

    fun onCreate(map: AllTriggerMaps) {
        // The factor count always comes from the map. Real suspected triggers are used only once
        // the map says they are finished; until then the six placeholders below are shown.
        viewModel.content.set(if (map.areSuspectedTriggersFinished) {
            IndividualMapsFragment.Page.SuspectedTriggers.toSuspectedTriggersInMap(map.numberOfFactors, map.suspectedTriggers)
        } else {
            IndividualMapsFragment.Page.SuspectedTriggers.toFakeSuspectedTriggersInMap(map.numberOfFactors, UNKNOWN_TRIGGERS)
        })
    }

    fun onResume() {
        viewModel.isPresented.set(true)
    }

    fun onTriggerSelected(id: String) {
        // The lookup can return null, for example when the id is unknown. In that case the
        // displayed detail is left as it was.
        val trigger = getSuspectedTrigger(id)
        if (trigger != null) {
            viewModel.displayedFactorDetail.set(trigger.toDetail)
        } else {
            // This error path uses setForced, while every other update in this presenter uses
            // plain set.
            viewModel.hasError.setForced(true)
        }
    }

    companion object {
        // Placeholder triggers shown while the suspected triggers are not yet determined
        private val UNKNOWN_TRIGGERS = listOf(
            SuspectedTrigger("#01", "?", "", "", 0.01),
            SuspectedTrigger("#02", "?", "", "", 0.02),
            SuspectedTrigger("#03", "?", "", "", 0.03),
            SuspectedTrigger("#04", "?", "", "", 0.01),
            SuspectedTrigger("#05", "?", "", "", 0.04),
            SuspectedTrigger("#06", "?", "", "", 0.002)
        )
    }


}
