/*
 * Shows the personal analytical report screen and turns the presenter's view-model state into
 * navigation, loading and error feedback. The presenter is bound to the fragment lifecycle in
 * onCreate, then wired into the data binding as both view model and listener. Listeners on the
 * view-model flags toggle the loading view, open the success screen for a sent verification link
 * or report, or show a snackbar error. A separate action stream raises an unexpected-error dialog.
 */
package com.caldaro.headache.personalreport.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentPersonalReportBinding
import com.caldaro.headache.personalreport.presenter.PersonalReportPresenter
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.fragment_personal_report.*

class PersonalReportFragment : DataBindingFragmentWithDrawer<FragmentPersonalReportBinding>(),
    SnackbarOwner, WithUnexpectedErrorDialog {

    override var snackbar: HeadacheSnackbar? = null

    // Resolved from the Kodein container by type, so the fragment never constructs its own
    // presenter.
    private val presenter: PersonalReportPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as LifecycleObserver).bindTo(lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDrawer(homeButton)
        toolbarTitle.text = getString(R.string.personal_analytical_report)
        infoButton.visibility = View.GONE
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Clears the hosting activity's progress indicator each time this fragment resumes.
        fragmentActivity.hideProgress()
    }

    override val layoutId = R.layout.fragment_personal_report

    // The same presenter receives UI events as the listener and publishes state through viewModel,
    // closing the loop between them.
    override fun configureBinding(binding: FragmentPersonalReportBinding) {
        binding.viewModel = presenter.viewModel
        binding.listener = presenter

        presenter.viewModel.isLoading.addListener { loading ->
            if (loading) showLoadingView() else hideLoadingView()
        }

        // Only a true value navigates; false is ignored.
        presenter.viewModel.verificationLinkSent.addListener { sent ->
            if (sent) {
                PersonalReportSuccessFragment.open(
                    fragmentActivity,
                    PersonalReportSuccessFragment.Success.VerificationLink
                )
            }
        }

        presenter.viewModel.personalReportSent.addListener { sent ->
            if (sent) {
                PersonalReportSuccessFragment.open(
                    fragmentActivity,
                    PersonalReportSuccessFragment.Success.PersonalReport
                )
            }
        }

        // Errors appear over the root content view; a false value shows nothing and dismisses
        // nothing.
        presenter.viewModel.isShowingVerificationLinkError.addListener { showing ->
            if (showing) showError(contentView(), R.string.send_verification_link_error)
        }

        presenter.viewModel.isShowingPersonalReportError.addListener { showing ->
            if (showing) showError(contentView(), R.string.send_personal_report_error)
        }

        // nonNull drops null actions, and observing with this fragment stops delivery when its
        // lifecycle ends.
        presenter.viewModel.action.nonNull().observe(this, ::onAction)
    }

    private fun onAction(action: PersonalReportViewModel.Action) {
        when (action) {
            is PersonalReportViewModel.Action.ShowError -> showUnexpectedError(action.message) {
                // When the dialog's callback runs, the presenter's resume step is run again.
                presenter.onResume()
            }
        }
    }

    companion object {
        /**
         * Opens a new instance of this fragment.
         *
         * @param activity navigation frame activity to be opened on.
         */
        fun open(activity: INavigationFragmentActivity) {
            // Each call places a fresh instance in the activity's content frame.
            activity.setContentFrame(PersonalReportFragment())
        }
    }
}
