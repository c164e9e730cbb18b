/*
 * Hosts the recover-password screen. It binds the presenter as the layout's listener and the
 * presenter's view model as its data, then observes two streams on that view model for the
 * lifetime of this activity. Action events close the screen on back. Status events for the
 * reset-link request show the loading view while it runs, then hide it and either close the screen
 * on success or show an error message chosen from the error value.
 */
package com.caldaro.headache.login.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.databinding.ActivityRecoverPasswordBinding
import com.caldaro.headache.login.di.LoginModule
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.caldaro.headache.login.presenter.RecoverPasswordPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class RecoverPasswordActivity : DataBindingActivity<ActivityRecoverPasswordBinding>(), SnackbarOwner {

    override var snackbar: HeadacheSnackbar? = null

    override val activityModules: Kodein.Module = LoginModule()

    override val layoutId: Int = R.layout.activity_recover_password

    private val presenter: RecoverPasswordPresenter by injector.instance()

    companion object {
        fun open(context: Context) {
            context.startActivity(RecoverPasswordActivity::class)
        }
    }

    override fun configureBinding(binding: ActivityRecoverPasswordBinding) {
        with(presenter.viewModel) {
            // nonNull() drops null emissions, so the it?.let guard only satisfies the observer's
            // nullable parameter type.
            action.nonNull().observe(this@RecoverPasswordActivity) { it?.let(::onActionChanged) }
            recoverPasswordActionStatus.nonNull().observe(this@RecoverPasswordActivity) { status ->
                status?.let(::onActionStatusChanged)
            }
        }
        binding.listener = presenter
        binding.viewModel = presenter.viewModel
    }

    /**
     * The when is the function's value, so a new RecoverPasswordAction constant will not compile
     * until it is handled here.
     */
    private fun onActionChanged(action: RecoverPasswordAction) = when (action) {
        RecoverPasswordAction.NONE -> nothing()
        RecoverPasswordAction.BACK_SELECTED -> finish()
    }

    /**
     * Ready means no request has been sent, so nothing changes; Finished carries null on success
     * or an error value.
     */
    private fun onActionStatusChanged(status: ActionStatus<SendResetPasswordLink.Error?>) = when (status) {
        is ActionStatus.Ready -> nothing()
        is ActionStatus.OnGoing -> onRecoverPasswordOnGoing()
        is ActionStatus.Finished -> onRecoverPasswordFinished(status.value)
    }

    private fun onRecoverPasswordOnGoing() {
        showLoadingView()
    }

    /**
     * The loading view is hidden before any branch so it is not left on screen once the request
     * ends; null means the link was sent.
     */
    private fun onRecoverPasswordFinished(error: SendResetPasswordLink.Error?) {
        hideLoadingView()
        if (error == null) {
            finish()
        } else if (error == SendResetPasswordLink.Error.EmailNotFound) {
            showError(R.string.recover_password_unknown_email_error)
        } else if (error == SendResetPasswordLink.Error.Unknown) {
            showError(R.string.recover_password_unknown_error)
        }
    }

    /**
     * Passes the window's content root (android.R.id.content) as the parent to the two-argument
     * showError overload.
     */
    private fun showError(@StringRes messageResId: Int) {
        findViewById<View>(android.R.id.content).let {
            showError(it as ViewGroup, messageResId)
        }
    }

}
