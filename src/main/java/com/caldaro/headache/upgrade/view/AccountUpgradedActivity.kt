/*
 * Shows the confirmation screen after a premium purchase, and its accept button sends the user to
 * the main screen on the daily diary section. It is reached through open and declares an empty
 * module.
 */
package com.caldaro.headache.upgrade.view

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.caldaro.headache.R
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.databinding.ActivityAccountUpgradedBinding
import com.caldaro.headache.main.view.MainActivity
import com.mcxiaoke.koi.ext.onClick

class AccountUpgradedActivity : DataBindingActivity<ActivityAccountUpgradedBinding>() {

    override val layoutId = R.layout.activity_account_upgraded
    override val activityModules = module()

    override fun configureBinding(binding: ActivityAccountUpgradedBinding) {
        val acceptButton: AppCompatButton = findViewById(R.id.acceptButton)
        acceptButton.onClick {
            // This activity is not finished here; only MainActivity is opened.
            MainActivity.open(this@AccountUpgradedActivity, Drawer.Content.DAILY_DIARY)
        }
    }

    companion object {
        fun open(context: Context) = context.startActivity(AccountUpgradedActivity::class)
    }
}
