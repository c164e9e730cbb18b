/*
 * Screen where the user enters and confirms a new email address. It binds the presenter to the
 * lifecycle, gives the presenter's view model to data binding, and reacts to each view model field
 * through a LiveData handler. Edits to either email field recompute whether the toolbar's right
 * button is enabled. Errors show either a message or a dialog whose retry resubmits through the
 * presenter. A successful update sets a result code and closes the screen. The presenter and
 * tracker are resolved from Kodein, with ProfileModule added for this activity.
 */
package com.caldaro.headache.profile.view

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.errors.WithNoInternetConnectionErrorDialog
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityUpdateEmailBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.domain.model.UpdateEmailError
import com.caldaro.headache.profile.presenter.UpdateEmailPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class UpdateEmailActivity : DataBindingActivity<ActivityUpdateEmailBinding>(), SnackbarOwner, WithNoInternetConnectionErrorDialog, WithUnexpectedErrorDialog {

    companion object {

        const val REQUEST_CODE = 1
        /**
         * Evaluates to 2, which is distinct from Activity.RESULT_OK (-1) and RESULT_CANCELED (0),
         * so the caller's result handler can tell a completed update apart.
         */
        const val EMAIL_UPDATED_RESULT_CODE = REQUEST_CODE + 1

        /**
         * Both overloads launch under REQUEST_CODE, so the caller's onActivityResult must match
         * that request code.
         */
        fun open(fragment: Fragment) {
            fragment.startActivityForResult(UpdateEmailActivity::class, REQUEST_CODE)
        }

        fun open(activity: Activity) {
            activity.startActivityForResult(UpdateEmailActivity::class, REQUEST_CODE)
        }
    }

    override var snackbar: HeadacheSnackbar? = null
    override val activityModules: Kodein.Module = ProfileModule()
    override val layoutId = R.layout.activity_update_email
    private val tracker: ProfileStatsTracker by instance()
    private val presenter: UpdateEmailPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.bindTo(lifecycle)
        // Sets the button state once at start, because the observers below only fire on non-null
        // values. With both emails still null, the button starts disabled.
        updateToolbarRightButton()

        tracker.trackOpenUpdateEmailScreen()
    }

    override fun configureBinding(binding: ActivityUpdateEmailBinding) {
        // The presenter handles both back and next clicks from the layout.
        binding.backListener = presenter
        binding.nextListener = presenter
        val viewModel = presenter.viewModel
        binding.viewModel = viewModel

        // nonNull drops null emissions, so each handler receives only real values. Both email
        // fields share one handler because enablement depends on the pair.
        viewModel.isGoingBack.nonNull().observe(this, this::onIsGoingBackChanged)
        viewModel.newEmail.nonNull().observe(this, this::onContentChanged)
        viewModel.confirmNewEmail.nonNull().observe(this, this::onContentChanged)
        viewModel.error.nonNull().observe(this, this::onError)
        viewModel.emailUpdatedProperly.nonNull().observe(this, this::onEmailUpdatedProperly)
        viewModel.loading.nonNull().observe(this, this::onLoadingChanged)
    }

    private fun onIsGoingBackChanged(goingBack: Boolean) {
        if (goingBack) {
            finish()
        }
    }

    /**
     * The argument is ignored. The state is recomputed from both fields, since a change to one can
     * make them match or stop matching.
     */
    private fun onContentChanged(newContent: String) {
        updateToolbarRightButton()
    }

    private fun updateToolbarRightButton() {
        findViewById<ToolbarView>(R.id.toolbar).isRightButtonEnabled = presenter.viewModel.isOkButtonEnabled
    }

    /**
     * Email-specific errors show a message on the content root. Connection failures and any other
     * error show a dialog whose retry calls onNextSelected again, repeating the submission.
     */
    private fun onError(error: UpdateEmailError) {
        when (error) {
            is UpdateEmailError.EmailAlreadyRegistered -> showError(findViewById(android.R.id.content), getString(R.string.update_email_email_already_registered_error_message))
            is UpdateEmailError.InvalidEmailAddress -> showError(findViewById(android.R.id.content), getString(R.string.update_email_invalid_email_error_message))
            is UpdateEmailError.ConnectionError -> showNoInternetConnectionError {
                presenter.onNextSelected()
            }
            else -> showUnexpectedError {
                presenter.onNextSelected()
            }
        }
    }

    /**
     * Only true acts here. The initial false value is ignored.
     */
    private fun onEmailUpdatedProperly(updatedProperly: Boolean) {
        if (updatedProperly) {
            // The result must be set before finish so that it reaches the caller.
            setResult(EMAIL_UPDATED_RESULT_CODE)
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

}
