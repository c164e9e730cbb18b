/*
 * Shows the welcome screen, records one tracking event per creation, and turns user choices into
 * navigation. The binding gets the presenter as its listener, and the listener on the presenter's
 * view-model action calls openScreen. openScreen maps each WelcomeStatus to login, registration,
 * or the terms page in a browser. The isOpening flag drops further requests until the activity
 * resumes, so repeated taps open only one screen.
 */
package com.caldaro.headache.welcome.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.kotlin.safe
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.databinding.ActivityWelcomeBinding
import com.caldaro.headache.login.view.LoginActivity
import com.caldaro.headache.register.view.RegisterNameActivity
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.caldaro.headache.welcome.di.WelcomeModule
import com.caldaro.headache.welcome.presenter.WelcomePresenter
import com.caldaro.headache.welcome.stats.WelcomeStatsTracker
import com.github.salomonbrys.kodein.instance

class WelcomeActivity : DataBindingActivity<ActivityWelcomeBinding>() {

    override val layoutId = R.layout.activity_welcome

    /**
     * Blocks duplicate navigation from openScreen.
     */
    private var isOpening = false

    private val presenter: WelcomePresenter by instance()

    private val tracker: WelcomeStatsTracker by instance()

    private val termsAndConditionsActivityProvider: TermsAndConditionsActivityProvider by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tracker.trackWelcomeScreen()
    }

    override fun onResume() {
        super.onResume()

        // Lets navigation happen again each time this screen returns to the foreground, for
        // example after Back from login.
        isOpening = false
    }

    override fun configureBinding(binding: ActivityWelcomeBinding) {
        presenter.viewModel.action.addListener { openScreen(it) }
        binding.listener = presenter
    }

    private fun openScreen(status: WelcomeStatus) {
        // Need to make sure we only open a screen once
        if (isOpening) {
            return
        }

        isOpening = true

        when (status) {
            WelcomeStatus.LOGIN_SELECTED -> LoginActivity.open(this)
            WelcomeStatus.TERMS_AND_CONDITIONS_SELECTED -> termsAndConditionsActivityProvider.openInBrowser(this, getString(R.string.terms_and_conditions_link))
            WelcomeStatus.REGISTER_SELECTED -> RegisterNameActivity.open(this)
            WelcomeStatus.NONE -> nothing()
        }.safe
    }

    companion object {

        /**
         * shouldClearStack defaults to true, so callers must pass false to keep earlier activities
         * beneath the welcome screen.
         */
        fun open(activity: Activity, shouldClearStack: Boolean = true) {
            activity.startActivity(WelcomeActivity::class, R.anim.fade_in, R.anim.fade_out) {
                if (shouldClearStack) {
                    // Starts a new task with the welcome screen alone in it, so Back cannot return
                    // to earlier screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
        }

    }

    override val activityModules = WelcomeModule()

}
