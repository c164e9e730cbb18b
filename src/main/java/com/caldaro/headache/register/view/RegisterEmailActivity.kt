/*
 * Registration step that collects an email and its confirmation, then moves on to either the
 * parent-email step or the password step depending on a consent flag. Callers start it through
 * open, which puts both flags in the intent extras; onCreate reads them back. The presenter is
 * bound to the lifecycle, and its view model's one-shot LiveData streams drive the screen: action
 * handles navigation, errorMessage shows snackbars and isEmailInputComplete enables the next
 * button. The data binding receives the view model and uses the presenter as its listener.
 */
package com.caldaro.headache.register.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityRegisterEmailBinding
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterEmailPresenter
import com.caldaro.headache.register.view.RegisterEmailAction.*
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import kotlinx.android.synthetic.main.activity_register_email.*

class RegisterEmailActivity : RegisterStepActivity<ActivityRegisterEmailBinding>(), SnackbarOwner {

    companion object {
        private const val PROGRESS = 4
        private const val SHOULD_SHOW_ERROR_MESSAGE = "Should show error message"
        private const val NEEDS_CONSENT = "User needs parental consent"

        /**
         * needsConsent defaults to true, so the parent-email step follows unless the caller opts
         * out. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance, so
         * reopening returns to this step rather than stacking a new copy.
         */
        fun open(activity: Activity, shouldShowErrorMessage: Boolean = false, needsConsent: Boolean = true) {
            activity.startActivity(RegisterEmailActivity::class, R.anim.fade_in, R.anim.fade_out) {
                putExtra(SHOULD_SHOW_ERROR_MESSAGE, shouldShowErrorMessage)
                putExtra(NEEDS_CONSENT, needsConsent)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }

    private val presenter: RegisterEmailPresenter by instance()

    // Stays false until onCreate reads the extras; getBoolean also yields false when the key is
    // absent.
    private var needsConsent = false

    override val activityModules: Kodein.Module = RegisterModule()

    override val layoutId = R.layout.activity_register_email
    override var snackbar: HeadacheSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bindTo(lifecycle)
        // Fails fast when the activity is started without extras, for example not through open.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        needsConsent = extras.getBoolean(NEEDS_CONSENT)
        configureViews()
        showErrorMessageIfNeeded()
    }

    private fun configureViews() {
        // Step 4 of 7 registration steps
        rpv_progress.setProgress(PROGRESS, 7)
    }

    private fun showErrorMessageIfNeeded() {
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        // True when a caller reopens this step with shouldShowErrorMessage, which shows the
        // already-used email error on arrival.
        if (extras.getBoolean(SHOULD_SHOW_ERROR_MESSAGE)) {
            showError(contentView(), R.string.register_email_already_used_error)
        }
    }

    override fun configureBinding(binding: ActivityRegisterEmailBinding) {
        presenter.viewModel.action.nonNull().observe(this, ::onActionChanged)
        presenter.viewModel.errorMessage.nonNull().observe(this, ::onErrorMessageChanged)
        presenter.viewModel.isEmailInputComplete.nonNull().observe(this, ::onIsEmailInputComplete)
        binding.viewModel = presenter.viewModel
        binding.listener = presenter
    }

    private fun onIsEmailInputComplete(isComplete: Boolean) {
        bt_next.isEnabled = isComplete
    }

    private fun onActionChanged(action: RegisterEmailAction) {
        when (action) {
            // The same flag is forwarded, so a true value leads to the parent-email step and false
            // goes straight to the password step.
            NEXT_SELECTED -> userNeedsParentalConsent()
            BACK_SELECTED -> finish()
            NONE -> nothing()
        }
    }

    private fun userNeedsParentalConsent() {
        if (needsConsent) {
            RegisterParentEmailActivity.open(this, needsConsent)
        } else {
            RegisterPasswordActivity.open(this, needsConsent)
        }
    }

    private fun onErrorMessageChanged(resource: TextResource) {
        // The TextResource is resolved against this activity's context before it is shown.
        showError(contentView(), resource.toString(this))
    }
}
