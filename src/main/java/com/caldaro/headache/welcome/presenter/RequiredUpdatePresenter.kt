/*
 * Answers the required-update screen's single callback by posting a ShowPlayStore action to the
 * view model this presenter creates and owns.
 */
package com.caldaro.headache.welcome.presenter

import com.caldaro.headache.welcome.view.RequiredUpdateViewModel

internal class RequiredUpdatePresenter : RequiredUpdateListener {

    val viewModel = RequiredUpdateViewModel()
    override fun onUpdate() {
        viewModel.action.postValue(RequiredUpdateViewModel.Action.ShowPlayStore)
    }

}
