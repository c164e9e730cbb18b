/*
 * Ties the trigger-map and factor-detail contracts to the protectors page, and each instance gets
 * its own new page view model.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMapFactor
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

class ProtectorsPresenter(
    override val getTriggerMapFactor: GetTriggerMapFactor
) : WithTriggerMap, WithFactorDetail {
    override val viewModel = IndividualMapsViewModel.PageViewModel()
    override val page: IndividualMapsFragment.Page.Protectors = IndividualMapsFragment.Page.Protectors
}
