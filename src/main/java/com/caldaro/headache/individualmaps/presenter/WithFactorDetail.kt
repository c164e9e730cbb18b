/*
 * Gives any presenter that supplies a factor lookup, a page view model and a page a shared handler
 * for showing a selected factor's detail.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMapFactor
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

interface WithFactorDetail : IndividualMapsFactorMapper {

    val getTriggerMapFactor: GetTriggerMapFactor
    val viewModel: IndividualMapsViewModel.PageViewModel
    val page: IndividualMapsFragment.Page

    fun onFactorSelected(factorId: String) {
        val factor = getTriggerMapFactor(factorId)
        if (factor != null) {
            // The implementing presenter's page is passed to toDetail, so the detail that is built
            // is tied to that page.
            viewModel.displayedFactorDetail.set(factor.toDetail(page))
        } else {
            // An unknown factor id shows no detail and raises the error flag instead.
            viewModel.hasError.setForced(true)
        }
    }
}
