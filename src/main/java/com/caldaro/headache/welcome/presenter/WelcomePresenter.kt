/*
 * Records which welcome-screen option was picked by setting the matching WelcomeStatus on the
 * action of the view model this presenter owns, with one status for each listener callback.
 */
package com.caldaro.headache.welcome.presenter

import com.caldaro.headache.welcome.view.WelcomeStatus
import com.caldaro.headache.welcome.view.WelcomeViewModel

internal class WelcomePresenter : WelcomeListener {

    val viewModel = WelcomeViewModel()

    override fun onRegisterSelected() {
        viewModel.action.set(WelcomeStatus.REGISTER_SELECTED)
    }

    override fun onLoginSelected() {
        viewModel.action.set(WelcomeStatus.LOGIN_SELECTED)
    }

    override fun onTermsAndConditionsSelected() {
        viewModel.action.set(WelcomeStatus.TERMS_AND_CONDITIONS_SELECTED)
    }

}
