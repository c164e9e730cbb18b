/*
 * A base activity that adds the profile module and the subclass's activityModules to the
 * application before calling super.onCreate. While resumed it is subscribed to invalid-session
 * notices. On such a notice it calls logout with true and opens the welcome screen.
 */
package com.caldaro.headache.common.view.activity

import android.os.Bundle

import com.caldaro.headache.asApp
import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.caldaro.headache.login.domain.usecase.Logout
import com.caldaro.headache.login.domain.usecase.SessionSubscription
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.welcome.view.WelcomeActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.android.KodeinAppCompatActivity
import com.github.salomonbrys.kodein.instance

abstract class HeadacheActivity : KodeinAppCompatActivity(),
    SessionNotificationCenter.InvalidSessionSubscriber {

    private val sessionSubscription: SessionSubscription by instance()

    private val logout: Logout by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = applicationContext.asApp()
        app.addModule(ProfileModule())
        app.addModule(activityModules)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the removal in onPause, so the activity is subscribed only between
        // resume and pause.
        sessionSubscription += this
    }

    override fun onPause() {
        sessionSubscription -= this
        super.onPause()
    }

    override fun onInvalidSession() {
        logout.invoke(true)
        WelcomeActivity.open(this);
    }

    abstract val activityModules: Kodein.Module

}
