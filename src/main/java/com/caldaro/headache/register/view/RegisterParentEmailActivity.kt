/*
 * Shows the parent email step of registration, set up by two intent extras, and reacts to the
 * presenter's view model by routing each change of action, error, loading, sent and input-complete
 * state to its own handler. open starts the screen with a clear-top flag and fade animations.
 * onCreate binds the presenter to the lifecycle before reading the extras, and a launch without
 * any extras throws. When registration should continue, NEXT moves on to the password step;
 * otherwise it asks the presenter to send the email again.
 */
package com.caldaro.headache.register.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityRegisterParentEmailBinding
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterParentEmailPresenter
import com.caldaro.headache.welcome.view.WelcomeActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_register_parent_email.*

class RegisterParentEmailActivity : RegisterStepActivity<ActivityRegisterParentEmailBinding>(), SnackbarOwner {

	companion object {

		private const val PROGRESS = 5

		/**
		 * Extra keys: open writes both of them and onCreate reads both back.
		 */
		private const val SHOULD_SHOW_TOP = "Should show progress view"
		private const val SHOULD_CONTINUE_WITH_REGISTRATION = "Should continue with normal registration"

		/**
		 * Both flags default to true, so a plain open call shows the progress view and lets NEXT
		 * continue to the password step.
		 */
		fun open(activity: Activity, showTopOnActivity: Boolean = true, shouldContinueWithRegistration: Boolean = true) {
			activity.startActivity(
				clazz = RegisterParentEmailActivity::class,
				enterAnimationResId = R.anim.fade_in,
				exitAnimationResId = R.anim.fade_out,
				init = {
					flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
					putExtra(SHOULD_SHOW_TOP, showTopOnActivity)
					putExtra(SHOULD_CONTINUE_WITH_REGISTRATION, shouldContinueWithRegistration)
				}
			)
		}
	}

	private val presenter: RegisterParentEmailPresenter by injector.instance()

	override var snackbar: HeadacheSnackbar? = null

	override val layoutId: Int = R.layout.activity_register_parent_email
	override val activityModules: Kodein.Module = RegisterModule()

	// Overwritten from the extras in onCreate and read when NEXT_SELECTED arrives, to choose
	// between moving on and resending.
	private var continueRegistration = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		presenter.bindTo(lifecycle)

		// getBoolean returns false for a missing key, so a bundle without one of the flags hides
		// the progress view or turns NEXT into a resend.
		intent.extras?.run {

			val showTopOnActivity = getBoolean(SHOULD_SHOW_TOP)
			continueRegistration = getBoolean(SHOULD_CONTINUE_WITH_REGISTRATION)

			configureViews(showTop = showTopOnActivity)
		} ?: throw IllegalArgumentException("Bundle is missing")
	}

	private fun configureViews(showTop: Boolean) {

		if (showTop) {
			// The progress view is only filled in when the top is shown, using the step value
			// PROGRESS together with 8.
			rpv_progress.setProgress(PROGRESS, 8)
		} else {
			// INVISIBLE rather than GONE keeps the progress view's space in the layout.
			rpv_progress.visibility = View.INVISIBLE
		}
	}

	// The observers are registered before the binding receives the view model, and nonNull filters
	// out null values, so each handler always gets a real value.
	override fun configureBinding(binding: ActivityRegisterParentEmailBinding) {
		presenter.viewModel.action.nonNull().observe(this)         { onActionChanged(it) }
		presenter.viewModel.errorMessage.nonNull().observe(this)   { onErrorMessageChanged(it) }
		presenter.viewModel.isLoading.nonNull().observe(this)      { onLoadingChanged(it) }
		presenter.viewModel.isEmailSent.nonNull().observe(this)    { onEmailSent(it) }
        presenter.viewModel.isEmailInputComplete.nonNull().observe(this) { onIsEmailInputComplete(it) }
		binding.viewModel = presenter.viewModel
		binding.listener = presenter
	}

    // Keeps the next button disabled until the view model reports that the email input is
    // complete.
    private fun onIsEmailInputComplete(isComplete: Boolean) {
        bt_next.isEnabled = isComplete
    }

	// Only a true value opens the welcome screen; false is ignored.
	private fun onEmailSent(emailSent: Boolean) {
		if (emailSent) {
			WelcomeActivity.open(this)
		}
	}

	private fun onActionChanged(action: RegisterParentEmailAction) = when (action) {
		RegisterParentEmailAction.BACK_SELECTED -> finish()
		RegisterParentEmailAction.NEXT_SELECTED -> if (continueRegistration) {
			RegisterPasswordActivity.open(this, true)
		} else {
			presenter.onSendAgainButtonTapped()
		}
		RegisterParentEmailAction.NONE -> nothing()
	}

	private fun onErrorMessageChanged(errorMessage: TextResource) {
		// The error text is resolved with this activity as context and shown against the
		// activity's content view.
		showError(parent = contentView() as ViewGroup, message = errorMessage.toString(this))
	}

	private fun onLoadingChanged(isLoading: Boolean) = if (isLoading) showLoadingView() else hideLoadingView()
}
