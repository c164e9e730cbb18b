/*
 * Ties the trigger-map contract to the no-association page, and each presenter instance gets its
 * own new page view model.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

class NoAssociationMapPresenter : WithTriggerMap {
    override val page = IndividualMapsFragment.Page.NoAssociationMap
    override val viewModel = IndividualMapsViewModel.PageViewModel()
}
