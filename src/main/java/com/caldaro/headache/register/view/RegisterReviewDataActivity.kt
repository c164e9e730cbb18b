/*
 * Runs the last registration step, where the user reviews their data. It reads a parental-consent
 * flag from the launch intent and uses it to set the progress bar and to show or hide the parent
 * email field. The presenter is tied to the lifecycle and handed to the data binding as both
 * listener and view model source. Changes in the view model's live data then show or hide loading,
 * send the user back to the email or coupon step on known errors, open the main screen or the
 * terms page, or close the screen.
 */
package com.caldaro.headache.register.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.progress.ProgressView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityRegisterReviewDataBinding
import com.caldaro.headache.main.view.MainScreenNavigator
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.presenter.RegisterReviewDataPresenter
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class RegisterReviewDataActivity : RegisterStepActivity<ActivityRegisterReviewDataBinding>(), SnackbarOwner {

    companion object {

        /**
         * The text is only an intent extra key; open writes it and onCreate reads it, so both must
         * use this constant.
         */
        private const val NEEDS_CONSENT = "User needs parental consent"
        /**
         * Passed as both current and total step to setProgress, so the bar shows complete: 7 of 7
         * without consent, 8 of 8 with it.
         */
        private const val PROGRESS = 7
        private const val PROGRESS_WITH_CONSENT = 8

        /**
         * Starts this screen with fade animations; needsConsent defaults to false when the caller
         * omits it.
         */
        fun open(activity: Activity, needsConsent: Boolean = false) {
            activity.startActivity(
                RegisterReviewDataActivity::class,
                R.anim.fade_in,
                R.anim.fade_out
            ) {
                putExtra(NEEDS_CONSENT, needsConsent)
            }
        }
    }

    override val activityModules = RegisterModule()
    override val layoutId = R.layout.activity_register_review_data

    private val presenter by instance<RegisterReviewDataPresenter>()
    private val navigator by instance<MainScreenNavigator>()
    private val termsAndConditionsProvider by instance<TermsAndConditionsActivityProvider>()

    private var needsConsent = false

    override var snackbar: HeadacheSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.bindTo(lifecycle)

        // Launching through open always adds the extra, so extras exist; a launch with no extras
        // at all throws, while extras lacking the key give false.
        intent.extras?.let {
            needsConsent = it.getBoolean(NEEDS_CONSENT)
        } ?: throw IllegalArgumentException(Bundle::class.java.simpleName + " is missing")

        configureViews()
    }

    private fun configureViews() {
        // Only the consent flow shows the parent email field; GONE also removes the field's space
        // from the layout.
        if (needsConsent) {
            findViewById<ProgressView>(R.id.rpv_progress).setProgress(PROGRESS_WITH_CONSENT, PROGRESS_WITH_CONSENT)
            findViewById<EditText>(R.id.et_parent_email).visibility = View.VISIBLE
        } else {
            findViewById<ProgressView>(R.id.rpv_progress).setProgress(PROGRESS, PROGRESS)
            findViewById<EditText>(R.id.et_parent_email).visibility = View.GONE
        }
    }

    override fun configureBinding(binding: ActivityRegisterReviewDataBinding) {
        with(presenter.viewModel) {
            // nonNull already drops null values, so the ?.let here is a second guard that keeps
            // the callback typed as non-null.
            isLoading.nonNull().observe(this@RegisterReviewDataActivity) { loading ->
                loading?.let(::onIsLoadingChanged)
            }

            // Not filtered with nonNull, because a null error is a valid state that onErrorChanged
            // ignores.
            hasError.observe(this@RegisterReviewDataActivity, ::onErrorChanged)

            goToMainScreen.nonNull()
                .observe(this@RegisterReviewDataActivity) {
                    it?.let(::onGoToMainScreenChanged)
                }

            goBack.nonNull()
                .observe(this@RegisterReviewDataActivity) { named ->
                    named?.let(::onGoBackChanged)
                }

            goToTermsAndConditions.nonNull()
                .observe(this@RegisterReviewDataActivity) { termsAndConditions ->
                    termsAndConditions?.let(::onGoToTermsAndConditionsChanged)
                }
        }

        with(binding) {
            // The layout's actions go to the presenter, and its fields read from the same view
            // model observed above.
            listener = presenter
            viewModel = presenter.viewModel
        }
    }

    /**
     * A false value does nothing, as in the other Boolean handlers here.
     */
    private fun onGoToMainScreenChanged(goToMainScreen: Boolean) {
        if (goToMainScreen) {
            navigator.open(this)
        }
    }

    /**
     * Known errors send the user back to the step that caused them, with an error message and the
     * same consent flag. An Unknown error shows a snackbar with its message, or a fallback string
     * when the message is null.
     */
    private fun onErrorChanged(error: RegisterProcess.Error?) {
        when (error) {
            RegisterProcess.Error.EmailAlreadyExists ->  {
                RegisterEmailActivity.open(
                    activity = this,
                    shouldShowErrorMessage = true,
                    needsConsent = needsConsent
                )
            }
            RegisterProcess.Error.InvalidCouponCode -> {
                RegisterCouponActivity.open(
                    context = this,
                    shouldShowErrorMessage = true,
                    needsConsent = needsConsent
                )
            }
            is RegisterProcess.Error.Unknown -> {
                // The root content view is cast to ViewGroup and serves as the snackbar's parent.
                showError(
                    contentView() as ViewGroup,
                    error.message ?: getString(R.string.register_email_unknown_error)
                )
            }
            // Null and MissingConsent are listed so the when covers every case without doing
            // anything for them.
            null -> nothing()
            is RegisterProcess.Error.MissingConsent -> nothing()
        }
    }

    private fun onIsLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    private fun onGoToTermsAndConditionsChanged(isGoingToTermsAndConditions: Boolean) {
        if (isGoingToTermsAndConditions) {
            termsAndConditionsProvider.openInBrowser(
                context = this,
                link = getString(R.string.terms_and_conditions_link)
            )
        }
    }

    /**
     * finish closes only this screen and returns to the previous registration step on the back
     * stack.
     */
    private fun onGoBackChanged(isGoingBack: Boolean) {
        if (isGoingBack) {
            finish()
        }
    }
}
