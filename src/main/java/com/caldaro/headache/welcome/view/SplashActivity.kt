/*
 * Entry screen that waits on its presenter's view model, routes the user onward and then finishes
 * itself. It binds the presenter to the lifecycle and records the splash view. It then listens to
 * three sources: the observable login flag, which picks the main or welcome screen; the
 * walkthrough flag; and actions such as a required update. The login callback is kept in a field
 * so onDestroy can detach that same instance.
 */
package com.caldaro.headache.welcome.view

import android.os.Bundle

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.getSafe
import com.caldaro.headache.common.kotlin.isNotEmptyOrNull
import com.caldaro.headache.common.view.activity.HeadacheActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.main.view.MainScreenNavigator
import com.caldaro.headache.walkthrough.view.WalkthroughActivity
import com.caldaro.headache.welcome.di.SplashModule
import com.caldaro.headache.welcome.presenter.SplashPresenter
import com.caldaro.headache.welcome.stats.SplashStatsTracker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.shopify.livedataktx.nonNull
import com.github.salomonbrys.kodein.instance

class SplashActivity : HeadacheActivity() {

    private val presenter by instance<SplashPresenter>()

    private val tracker by instance<SplashStatsTracker>()

    private val navigator by instance<MainScreenNavigator>()

    /**
     * Held as a field so the exact object added in onCreate can be removed in onDestroy. A fresh
     * lambda there would not match it.
     */
    private val onPropertyChanged = OnViewModelChanged {
        onIsUserLogged()
    }

    override val activityModules = SplashModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindTo(presenter, lifecycle)

        tracker.trackSplashScreen()

        // The callback fires on each change of the flag, and each firing navigates and finishes.
        presenter.viewModel.isUserLoggedIn.addOnPropertyChangedCallback(onPropertyChanged)

        presenter.viewModel.showWalkthrough.nonNull().observe(this, ::onShowWalkthrough)
        presenter.viewModel.action.nonNull().observe(this, ::onAction)
    }

    private fun onAction(action: SplashViewModel.Action) {
        when (action) {
            is SplashViewModel.Action.ShowRequiredUpdate -> {
                // Uses the action's message when it has text and otherwise the bundled
                // required_update_body string, so the update screen always gets a message.
                val message = if (action.message.isNotEmptyOrNull()) {
                    action.message!!
                } else {
                    getString(R.string.required_update_body)
                }
                RequiredUpdateActivity.open(this, message)
                // Finishing takes the splash off the back stack, so Back from the next screen does
                // not return here.
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the view model no longer calls into this destroyed
        // activity.
        presenter.viewModel.isUserLoggedIn.removeOnPropertyChangedCallback(onPropertyChanged)

        super.onDestroy()
    }

    private fun onShowWalkthrough(show: Boolean) {
        // A false value is ignored, and only true opens the walkthrough.
        if (show) {
            WalkthroughActivity.open(this)
            finish()
        }
    }

    /**
     * Any value other than true falls through to the welcome screen.
     */
    private fun onIsUserLogged() = when (presenter.viewModel.isUserLoggedIn.get()) {
        true -> {
            openMainScreen()
        }

        else -> {
            openWelcomeScreen()
        }
    }.getSafe()

    private fun openMainScreen() {
        // finish is handed to the navigator as a block, so the navigator decides when the splash
        // closes.
        navigator.open(this) {
            finish()
        }
    }

    private fun openWelcomeScreen() {
        // The security provider update is only tried when Play services report SUCCESS.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this
            ) == ConnectionResult.SUCCESS
        ) {
            ProviderInstaller.installIfNeeded(this)
        }

        WelcomeActivity.open(this, false)
        finish()
    }
}
