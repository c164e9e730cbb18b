/*
 * Ties the trigger-map contract to the insufficient-data page, and each presenter instance gets
 * its own new page view model.
 */
package com.caldaro.headache.individualmaps.presenter

import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel

class InsufficientDataMapPresenter : WithTriggerMap {
    override val page = IndividualMapsFragment.Page.InsufficientDataMap
    override val viewModel = IndividualMapsViewModel.PageViewModel()
}
