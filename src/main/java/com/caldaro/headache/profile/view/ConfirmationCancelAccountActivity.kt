/*
 * Shows the screen confirming a cancelled account, and its accept button sends the user to
 * WelcomeActivity. It binds no extra dependencies and reads no intent extras, so open() needs only
 * a Context.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.caldaro.headache.R
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.databinding.ActivityConfirmationCancelAccountBinding
import com.caldaro.headache.welcome.view.WelcomeActivity
import com.github.salomonbrys.kodein.Kodein
import com.mcxiaoke.koi.ext.onClick

/**
 * Confirms to the user that the account has been cancelled.
 */
class ConfirmationCancelAccountActivity : DataBindingActivity<ActivityConfirmationCancelAccountBinding>() {

    override val activityModules: Kodein.Module = module()

    override val layoutId = R.layout.activity_confirmation_cancel_account

    override fun configureBinding(binding: ActivityConfirmationCancelAccountBinding) {
        // The button is looked up by id rather than through the binding, and each tap calls
        // WelcomeActivity.open with this activity as the Context.
        findViewById<AppCompatButton>(R.id.acceptButton).onClick {
            WelcomeActivity.open(this)
        }
    }

    companion object {

        fun open(context: Context) = context.startActivity(ConfirmationCancelAccountActivity::class)
    }
}
