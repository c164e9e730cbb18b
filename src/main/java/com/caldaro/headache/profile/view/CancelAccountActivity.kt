/*
 * Runs the account-cancellation screen, with the presenter and stats tracker supplied by Kodein
 * from ProfileModule and the presenter bound to this activity's lifecycle. configureBinding
 * connects the data binding to the presenter and observes each live value of the presenter's view
 * model. Those values drive closing the screen, opening the confirmation screen, the button's
 * enabled state, the error dialog and the loading overlay. The scroll-linked title is attached in
 * onPostResume and detached in onPause.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.databinding.ActivityCancelAccountBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.presenter.CancelAccountPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_cancel_account.*

class CancelAccountActivity :
    DataBindingActivity<ActivityCancelAccountBinding>(),
    WithScrollableTitle,
    SnackbarOwner,
    WithUnexpectedErrorDialog {
    // Starts this screen from any Context through the shared startActivity extension.
    companion object {
        fun open(context: Context) {
            context.startActivity(CancelAccountActivity::class)
        }
    }
    // Required by SnackbarOwner; nothing in this class assigns it.
    override var snackbar: HeadacheSnackbar? = null

    override val activityModules = ProfileModule()
    override val layoutId: Int
        get() = R.layout.activity_cancel_account

    private val tracker: ProfileStatsTracker by instance()
    private val presenter: CancelAccountPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter bindTo lifecycle

        // Sets the starting enabled state before any typing, so with no password stored
        // isButtonEnabled returns false and the button begins disabled.
        updateButtonState()
        tracker.trackOpenCancelAccountScreen()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Attached on each resume and paired with the detach in onPause, so the header-to-toolbar
        // scroll link is live only while the screen is in the foreground; the views are passed as
        // lambdas rather than read here.
        sv_cancel_account.attachToScroll(
            { tv_header },
            { toolbar }
        )
    }

    override fun onPause() {
        super.onPause()
        sv_cancel_account.detachFromScroll()
    }

    override fun configureBinding(binding: ActivityCancelAccountBinding) {
        with(binding) {
            backListener = presenter
            viewModel = presenter.viewModel

            // nonNull keeps null values away from the handlers, and observing with this activity
            // as owner stops delivery once it is destroyed.
            with(presenter.viewModel) {
                isGoingBack.nonNull().observe(this@CancelAccountActivity) { onIsGoingBackChanged(it) }
                currentPassword.nonNull().observe(this@CancelAccountActivity) { onContentChanged(it) }
                error.nonNull().observe(this@CancelAccountActivity) { onError(it) }
                loading.nonNull().observe(this@CancelAccountActivity) { onLoadingChanged(it) }
                goToConfirmationScreen.nonNull().observe(this@CancelAccountActivity) { onPasswordUpdated(it) }
            }

            // The click returns nothing; the presenter reports the outcome through the view
            // model's live values observed above.
            btCancelAccount.onClick { presenter.onCancelAccountSelected() }
        }
    }

    private fun onIsGoingBackChanged(goingBack: Boolean) {
        if (goingBack) {
            finish()
        }
    }

    // Only true opens the confirmation screen; this activity is not finished, so it stays
    // underneath.
    private fun onPasswordUpdated(correctPassword: Boolean) {
        if (correctPassword) {
            ConfirmationCancelAccountActivity.open(this)
        }
    }

    // The text itself is ignored and enablement is re-read from the view model, so typing "a"
    // enables the button and clearing it disables it again.
    private fun onContentChanged(newContent: String) {
        updateButtonState()
    }

    private fun updateButtonState() {
        bt_cancel_account.isEnabled = presenter.viewModel.isButtonEnabled()
    }

    private fun onError(showError: Boolean) {
        if (showError) {
            // The callback given to the dialog hides the loading overlay, so an error does not
            // leave it showing.
            showUnexpectedError {
                onLoadingChanged(false)
            }
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }
}
