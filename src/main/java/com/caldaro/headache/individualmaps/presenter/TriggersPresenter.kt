/*
 * Binds the Triggers page to its own page view model and a factor lookup, so the default methods
 * it inherits from WithFactorDetail and WithTriggerMap can act on them.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMapFactor
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

class TriggersPresenter(override val getTriggerMapFactor: GetTriggerMapFactor) : WithTriggerMap, WithFactorDetail {

    override val viewModel = IndividualMapsViewModel.PageViewModel()
    override val page: IndividualMapsFragment.Page = IndividualMapsFragment.Page.Triggers
}
