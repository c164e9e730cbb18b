/*
 * Runs the coupon-redeem screen, used both as a registration step and outside registration, set up
 * from intent extras that the companion open writes. onCreate binds the presenter to the
 * lifecycle, reads the extras into fields and copies the registration flag into the presenter's
 * view model, then sets up the views and shows any error the caller asked for. configureBinding
 * observes the view model's action, redeem status and error streams. A finished redeem leads to
 * the review step or the active-coupon screen, depending on isRegistrationStep.
 */
package com.caldaro.headache.register.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.android.linkify
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.progress.ProgressView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.databinding.ActivityRegisterRedeemCouponBinding
import com.caldaro.headache.profile.view.CouponActiveActivity
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterCouponPresenter
import com.caldaro.headache.register.view.RegisterCouponAction.BackSelected
import com.caldaro.headache.register.view.RegisterCouponAction.None
import com.caldaro.headache.register.view.RegisterCouponAction.RedeemSelected
import com.caldaro.headache.register.view.RegisterCouponAction.SkipSelected
import com.caldaro.headache.register.view.RegisterCouponAction.VerifySelected
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull

/**
 * Holds the flow flags read from the intent. They are set once in onCreate and then read by the
 * view setup and by the redeem-status handler.
 */
class RegisterRedeemCouponActivity :
    RegisterStepActivity<ActivityRegisterRedeemCouponBinding>(), SnackbarOwner, WithScrollableTitle {

    override var snackbar: HeadacheSnackbar? = null

    override val activityModules: Kodein.Module = RegisterModule()

    @LayoutRes
    override val layoutId = R.layout.activity_register_redeem_coupon

    private val presenter: RegisterCouponPresenter by instance()

    private var needsParentalConsent = false
    /**
     * Stays null if the extra is absent, and configureViews treats null the same as an empty
     * string.
     */
    private var consent: String? = null
    /**
     * Starts as true to match the default of open. Bundle.getBoolean overwrites it with false when
     * the key is missing.
     */
    private var isRegistrationStep: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindTo(presenter, lifecycle)

        // Launching without extras throws here, so the screen must be opened through open, which
        // writes all four keys.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        consent = extras.getString(NEEDS_CONSENT)
        needsParentalConsent = extras.getBoolean(NEEDS_PARENTAL_CONSENT)
        isRegistrationStep = extras.getBoolean(IS_REGISTRATION_STEP)
        // Put into the view model so the bound layout and the presenter can tell which flow is
        // running.
        presenter.viewModel.isRegistrationStep.value = isRegistrationStep

        configureViews()
        showErrorMessageIfNeeded()
        // Turns the privacy text into links, using the text already set in the layout.
        findViewById<TextView>(R.id.tv_privacy).let { it.linkify(it.text.toString()) }
    }

    override fun configureBinding(binding: ActivityRegisterRedeemCouponBinding) = with(binding) {
        // nonNull drops null emissions, and the null check inside each Observer only narrows its
        // nullable parameter.
        presenter.viewModel.action.nonNull()
            .observe(this@RegisterRedeemCouponActivity, Observer { if (it != null) onActionChanged(it) })
        presenter.viewModel.redeemCodeActionStatus.nonNull()
            .observe(this@RegisterRedeemCouponActivity, Observer { if (it != null) onRedeemCodeStatusChanged(it) })
        presenter.viewModel.errorMessage.nonNull()
            .observe(this@RegisterRedeemCouponActivity, Observer { if (it != null) onErrorMessageChanged(it) })

        viewModel = presenter.viewModel
        listener = presenter
    }

    /**
     * Only BackSelected does anything here, and it closes the screen. The other actions need no
     * work from this activity.
     */
    private fun onActionChanged(action: RegisterCouponAction) = when (action) {
        None -> nothing()
        VerifySelected -> nothing()
        SkipSelected -> nothing()
        BackSelected -> finish()
        RedeemSelected -> nothing()
    }

    private fun onRedeemCodeStatusChanged(status: ActionStatus<Unit>) = when (status) {
        is ActionStatus.Ready -> nothing()
        is ActionStatus.OnGoing -> showLoadingView()
        is ActionStatus.Finished -> {
            // Both branches start the next screen and then hide the loading view. For example, a
            // coupon redeemed outside registration opens the active-coupon screen with true.
            if (isRegistrationStep) {
                RegisterReviewDataActivity.open(this, needsParentalConsent)
                hideLoadingView()
            } else {
                CouponActiveActivity.open(this, true)
                hideLoadingView()
            }
        }
    }

    /**
     * Loading is hidden first, so a failed redeem does not leave the loading view over the error.
     */
    private fun onErrorMessageChanged(errorMessage: TextResource) {
        hideLoadingView()
        showError(contentView(), errorMessage.toString(this))
    }

    private fun configureViews() {
        // The data-sharing switch always starts unchecked, whatever state was saved before.
        findViewById<SwitchCompat>(R.id.sw_accept_data_sharing).isChecked = false
        // A null consent and an empty consent behave alike: no consent text and progress set with
        // 7. A non-empty consent sets the consent copy and uses 8 instead.
        with(consent ?: "") {
            if (isNotEmpty()) {
                findViewById<TextView>(R.id.tv_consent).apply { text = copyForConsent(this@with) }
            }
            if (isRegistrationStep) {
                if (isNotEmpty()) {
                    findViewById<ProgressView>(R.id.rpv_progress).setProgress(PROGRESS_WITH_CONSENT, PROGRESS_WITH_CONSENT)
                } else {
                    findViewById<ProgressView>(R.id.rpv_progress).setProgress(PROGRESS, PROGRESS)
                }
                // Title scrolling is only wired in the registration flow. The header and toolbar
                // are passed as lambdas rather than as views.
                findViewById<ScrollView>(R.id.sv_coupon).attachToScroll({ findViewById<TextView>(R.id.tv_header) }, { findViewById<ToolbarView>(R.id.toolbar) })
            } else {
                // Outside registration there is no step count, so the progress view is removed
                // from the layout.
                findViewById<ProgressView>(R.id.rpv_progress).visibility = View.GONE
            }
        }
    }

    private fun showErrorMessageIfNeeded() {
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        // The flag written by open defaults to false, so the invalid-coupon error shows only when
        // a caller asks for it.
        if (extras.getBoolean(SHOULD_SHOW_ERROR_MESSAGE)) {
            showError(contentView(), R.string.register_invalid_coupon_error)
        }
    }

    /**
     * Only an exact match with CONSENT_HEADSPACE gets its own copy. Every other non-empty consent
     * value falls back to the generic share text.
     */
    private fun copyForConsent(consent: String): String = when (consent) {
        CONSENT_HEADSPACE -> getString(R.string.register_redeem_coupon_headspace)
        else -> getString(R.string.register_redeem_coupon_share)
    }

    companion object {
        private const val SHOULD_SHOW_ERROR_MESSAGE = "Should show error message"
        private const val NEEDS_CONSENT = "Consent required"
        private const val NEEDS_PARENTAL_CONSENT = "Needs Parental Consent"
        private const val IS_REGISTRATION_STEP = "User is registering a coupon in the registration step"
        private const val CONSENT_HEADSPACE = "consent.share_data_with_headspace"
        private const val PROGRESS = 7
        private const val PROGRESS_WITH_CONSENT = 8

        /**
         * Writes every extra that onCreate and showErrorMessageIfNeeded read. needsParentalConsent
         * has no default, so each caller must pass it. Consent defaults to empty, which
         * configureViews treats as no consent.
         */
        fun open(
            context: Context,
            shouldShowErrorMessage: Boolean = false,
            consent: String = "",
            needsParentalConsent: Boolean,
            isRegistrationStep: Boolean = true
        ) {
            context.startActivity(RegisterRedeemCouponActivity::class) {
                putExtra(SHOULD_SHOW_ERROR_MESSAGE, shouldShowErrorMessage)
                putExtra(NEEDS_CONSENT, consent)
                putExtra(NEEDS_PARENTAL_CONSENT, needsParentalConsent)
                putExtra(IS_REGISTRATION_STEP, isRegistrationStep)
                // If this activity is already in the task, the activities above it are closed
                // instead of a second copy being stacked on top.
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
