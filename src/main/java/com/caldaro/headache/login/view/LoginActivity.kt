/*
 * Login screen that shows the state of a LoginPresenter and carries out its UI actions. The
 * presenter, the stats tracker and the main screen navigator come from Kodein, using activity
 * modules built from LoginModule and OnboardingModule. On creation the presenter is bound to the
 * activity lifecycle and the screen view is tracked. configureBinding observes the LiveData fields
 * of the view model and sends each non-null emission to a handler. The handlers navigate, finish
 * the activity, show dialogs, show snackbars or toggle the loading view.
 */
package com.caldaro.headache.login.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.hideKeyboard
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityLoginBinding
import com.caldaro.headache.login.di.LoginModule
import com.caldaro.headache.login.presenter.LoginPresenter
import com.caldaro.headache.login.stats.LoginStatsTracker
import com.caldaro.headache.login.view.LoginViewModel.UiAction
import com.caldaro.headache.main.view.MainScreenNavigator
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.register.view.RegisterParentEmailActivity
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class LoginActivity : DataBindingActivity<ActivityLoginBinding>(), SnackbarOwner {
    override var snackbar: HeadacheSnackbar? = null

    override val layoutId: Int
        get() = R.layout.activity_login

    /**
     * Activity-scoped Kodein module made from the login and onboarding modules, each added through
     * overriding.
     */
    override val activityModules: Kodein.Module = module {
        overriding(LoginModule())
        overriding(OnboardingModule())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching presenter here resolves the lazy Kodein delegate declared further down.
        presenter.bindTo(lifecycle)
        tracker.trackLogin()
        configureViews()
    }

    /**
     * Re-enables the forgot-password link that the ShowRecoverPassword action disables, so it
     * works again after returning from that screen.
     */
    override fun onResume() {
        super.onResume()
        // Disabled while the recover password screen is being opened
        findViewById<TextView>(R.id.tv_forgot_password).isEnabled = true
    }

    override fun configureBinding(binding: ActivityLoginBinding) {
        presenter.viewModel.run {
            // nonNull drops null emissions, so every handler receives a real value. The observers
            // follow this activity's lifecycle.
            uiAction.nonNull().observe(this@LoginActivity) { onUiAction(it) }
            isLoading.nonNull().observe(this@LoginActivity) { onIsLoadingChanged(it) }
            hasConnectionError.nonNull().observe(this@LoginActivity) { onHasConnectionErrorChanged(it) }
            recoverPasswordEmail.nonNull().observe(this@LoginActivity) { onRecoverPasswordEmailChanged(it) }
        }

        // The layout reads state from the view model and sends its events to the presenter as
        // listener.
        binding.viewModel = presenter.viewModel
        binding.listener = presenter
    }

    private fun onUiAction(uiAction: UiAction) {
        when (uiAction) {
            UiAction.GoBack -> finish()
            // GoBack and CloseScreen behave the same way and both end this screen.
            UiAction.CloseScreen -> finish()
            UiAction.HideKeyboard -> hideKeyboard()
            // Opens the main screen without finishing this activity.
            UiAction.ShowMainScreen -> navigator.open(this)
            UiAction.ShowParentalConsent -> showParentalConsentDialog()
            UiAction.ShowRecoverPassword -> {
                // Disabled before the next screen opens so a second tap cannot launch it twice.
                // onResume turns it back on.
                findViewById<TextView>(R.id.tv_forgot_password).isEnabled = false
                RecoverPasswordActivity.open(this)
            }
            is UiAction.ShowUnknownError -> {
                // A null message falls back to the generic unexpected-error text.
                // ShowUnderageMessage uses the same fallback.
                showError(
                    contentView() as ViewGroup,
                    uiAction.message ?: getString(R.string.unexpected_error_dialog_subtitle)
                )
            }
            is UiAction.ShowUnderageMessage -> {
                showError(
                    contentView() as ViewGroup,
                    uiAction.message ?: getString(R.string.unexpected_error_dialog_subtitle)
                )
            }
        }
    }

    private fun showParentalConsentDialog() {
        // The first callback opens parent email registration with both flags false and finishes
        // login. The second callback reports to the presenter that consent was understood.
        SimpleCaldaroDialog(
            this,
            SimpleCaldaroDialog.Config(
                R.drawable.parent_consent_icon,
                getString(R.string.dialog_parent_consent_title),
                getString(R.string.dialog_parent_consent_subtitle),
                getString(R.string.dialog_left_button_title),
                getString(R.string.dialog_right_button_title)
            ),
            {
                RegisterParentEmailActivity.open(this, false, false)
                finish()
            },
            { presenter.onConsentUnderstoodSelected() }
        ).apply {
            // Not cancelable, so the dialog can only be dismissed through one of its two actions.
            setCancelable(false)
            show()
        }
    }

    private fun onHasConnectionErrorChanged(hasConnectionError: Boolean) {
        // A false value does nothing, so any snackbar already shown stays.
        if (hasConnectionError) {
            showError(contentView() as ViewGroup, R.string.no_internet_connection_dialog_subtitle)
        }
    }

    private fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            // Removes an earlier message so it does not stay on screen over the loading view.
            snackbar?.dismiss()
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    private fun onRecoverPasswordEmailChanged(recoverPasswordEmail: String) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        // Shows the success message with the email that was sent, filled into the string resource.
        showSuccess(
            root,
            getString(
                R.string.recover_password_success_message,
                recoverPasswordEmail
            )
        )
    }

    /**
     * Kodein delegates are resolved on first access, not when the activity is constructed.
     */
    private val presenter: LoginPresenter by instance()
    private val tracker: LoginStatsTracker by instance()
    private val navigator: MainScreenNavigator by instance()

    private fun configureViews() {
        // Gives focus to the root container, so no input field holds focus when the screen opens.
        findViewById<ConstraintLayout>(R.id.root).requestFocus()
    }

    companion object {
        /**
         * Entry point for other screens; it starts this activity from the given context.
         */
        fun open(context: Context) = context.startActivity(LoginActivity::class)
    }
}
