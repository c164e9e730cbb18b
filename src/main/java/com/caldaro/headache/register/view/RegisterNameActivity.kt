/*
 * Runs the first registration step, where the user enters a name, and shows it as step 1 of 7.
 * onCreate binds the injected presenter to the lifecycle, reports a register event through the
 * tracker, sets the progress and focuses the first-name field. configureBinding lets name validity
 * enable the next button, turns action values into navigation and gives the layout the view model
 * and presenter as listener.
 */
package com.caldaro.headache.register.view

import android.content.Context
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.getSafe
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityRegisterNameBinding
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterNamePresenter
import com.caldaro.headache.register.stats.RegisterStatsTracker
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_register_name.*

class RegisterNameActivity : RegisterStepActivity<ActivityRegisterNameBinding>() {

    companion object {
        private const val PROGRESS = 1

        /**
         * Opens the step with no custom transition animations.
         */
        fun open(context: Context) =
                context.startActivity(RegisterNameActivity::class)
    }

    override val layoutId = R.layout.activity_register_name

    override val activityModules = RegisterModule()
    private val presenter: RegisterNamePresenter by instance()
    private val tracker: RegisterStatsTracker by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindTo(presenter, lifecycle)
        // This runs on each onCreate, so recreating the activity reports the event again.
        tracker.trackRegister()
        configureViews()
    }

    private fun configureViews() {
        rpv_progress.setProgress(PROGRESS, 7)
        // Puts focus on the first-name field so the user can type right away.
        et_first_name.requestFocus()
    }

    override fun configureBinding(binding: ActivityRegisterNameBinding) {
        presenter.viewModel.isNameCorrect.nonNull().observe(this) {
            onIsNameCorrectChange(it)
        }
        presenter.viewModel.action.nonNull().observe(this) {
            onStatusChange(it)
        }
        binding.viewModel = presenter.viewModel
        binding.listener = presenter
    }

    private fun onIsNameCorrectChange(isCorrect: Boolean) {
        // Next can be pressed only while the presenter reports a valid name.
        bt_next.isEnabled = isCorrect
    }

    private fun onStatusChange(status: RegisterNameAction) {
        // Calling getSafe makes the when an expression, so every RegisterNameAction value needs a
        // branch.
        return when (status) {
            RegisterNameAction.BACK_SELECTED -> {
                finish()
            }
            RegisterNameAction.NEXT_SELECTED -> {
                // The name step stays on the back stack, so going back from the gender step
                // returns here.
                RegisterGenderActivity.open(this)
            }
            RegisterNameAction.NONE -> {
                nothing()
            }
        }.getSafe()
    }
}
