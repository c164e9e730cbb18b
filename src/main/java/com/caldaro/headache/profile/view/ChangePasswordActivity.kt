/*
 * Runs the change-password screen. The activity gets its presenter and stats tracker from the
 * Kodein ProfileModule, ties the presenter to its lifecycle and hands the presenter's view model
 * to the data binding. It observes the view model's LiveData fields to enable the toolbar's right
 * button, show errors, show or hide the loading view and finish the screen. The presenter acts as
 * both the back listener and the next listener, and a connection error retries through its
 * onNextSelected. On success the screen sets PASSWORD_CHANGE_RESULT_CODE before finishing, so a
 * caller that opened it through open receives that result.
 */
package com.caldaro.headache.profile.view

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.errors.WithNoInternetConnectionErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.databinding.ActivityChangePasswordBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.domain.model.ChangePasswordError
import com.caldaro.headache.profile.presenter.ChangePasswordPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class ChangePasswordActivity : DataBindingActivity<ActivityChangePasswordBinding>(),
        WithScrollableTitle, SnackbarOwner, WithNoInternetConnectionErrorDialog {

    override var snackbar: HeadacheSnackbar? = null

    override val activityModules: Kodein.Module = ProfileModule()

    override val layoutId: Int = R.layout.activity_change_password

    /**
     * Both dependencies are resolved through Kodein from the graph that includes activityModules,
     * on first use rather than at construction.
     */
    private val tracker: ProfileStatsTracker by instance()
    private val presenter: ChangePasswordPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before anything reads presenter.viewModel, so the presenter is tied to this
        // activity's lifecycle from the start.
        presenter.bindTo(lifecycle)

        // Sets the button state once at creation, since the content observers only fire when a
        // value is posted. With all three fields still unset, isOkButtonEnabled returns false.
        updateToolbarRightButton()

        tracker.trackOpenChangePasswordScreen()
    }

    override fun onPostResume() {
        super.onPostResume()

        // The title view and the toolbar are passed as lambdas, so they are looked up when needed
        // rather than at attach time. This attach runs on every resume and is paired with the
        // detach in onPause.
        findViewById<ScrollView>(R.id.sv_change_pass).attachToScroll(
                scrollableTitleView = { findViewById<TextView>(R.id.tv_header) },
                stickyHeader = { findViewById<ToolbarView>(R.id.toolbar) }
        )
    }

    override fun onPause() {
        super.onPause()

        // Undoes the attach from onPostResume, so the scroll link is not kept while the activity
        // is paused and not added twice on the next resume.
        findViewById<ScrollView>(R.id.sv_change_pass).detachFromScroll()
    }

    override fun configureBinding(binding: ActivityChangePasswordBinding) {
        with(binding) {
            backListener = presenter
            nextListener = presenter

            val viewModel = presenter.viewModel

            this.viewModel = viewModel

            // nonNull drops null emissions, so every handler below receives a non-null value. Each
            // observer uses this activity as its lifecycle owner.
            viewModel.isGoingBack.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onIsGoingBackChanged)
            // All three password fields share one handler. It ignores the emitted text and
            // recomputes the button state from all three fields.
            viewModel.currentPassword.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onContentChanged)
            viewModel.newPassword.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onContentChanged)
            viewModel.confirmNewPassword.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onContentChanged)
            viewModel.error.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onError)
            viewModel.passwordChangedProperly.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onEmailUpdatedProperly)
            viewModel.loading.nonNull().observe(this@ChangePasswordActivity, this@ChangePasswordActivity::onLoadingChanged)
        }
    }

    private fun onIsGoingBackChanged(goingBack: Boolean) {
        if (goingBack) {
            finish()
        }
    }

    private fun onContentChanged(newContent: String) {
        updateToolbarRightButton()
    }

    private fun updateToolbarRightButton() {
        // Reads the whole view model rather than the changed value, so an edit to any one field
        // re-checks all three.
        findViewById<ToolbarView>(R.id.toolbar).isRightButtonEnabled = presenter.viewModel.isOkButtonEnabled()
    }

    /**
     * The two validation errors show a message on the content root view. A connection error opens
     * the no-connection dialog, whose retry calls onNextSelected again. Any other error shows the
     * same text as InvalidNewPassword.
     */
    private fun onError(it: ChangePasswordError) {
        if (it is ChangePasswordError.InvalidCurrentPassword) {
            showError(findViewById(android.R.id.content), getString(R.string.change_password_invalid_current_password))
        } else if (it is ChangePasswordError.InvalidNewPassword) {
            showError(findViewById(android.R.id.content), getString(R.string.change_password_invalid_password))
        } else if (it is ChangePasswordError.ConnectionError) {
            showNoInternetConnectionError {
                presenter.onNextSelected()
            }
        } else {
            showError(findViewById(android.R.id.content), getString(R.string.change_password_invalid_password))
        }
    }

    private fun onEmailUpdatedProperly(updatedProperly: Boolean) {
        if (updatedProperly) {
            // The result is set before finish so that it is delivered to the activity or fragment
            // that started this screen.
            setResult(ChangePasswordActivity.PASSWORD_CHANGE_RESULT_CODE)
            finish()
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    companion object {

        /**
         * Both open overloads start the screen for a result with this code, so the caller can
         * match the returned PASSWORD_CHANGE_RESULT_CODE to its request.
         */
        const val REQUEST_CODE = 2

        const val PASSWORD_CHANGE_RESULT_CODE = 2

        fun open(fragment: Fragment) {
            fragment.startActivityForResult(ChangePasswordActivity::class, REQUEST_CODE)
        }

        fun open(activity: Activity) {
            activity.startActivityForResult(ChangePasswordActivity::class, REQUEST_CODE)
        }
    }
}
