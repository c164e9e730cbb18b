/*
 * Runs the coupon step of registration, which is also reachable outside registration, by driving a
 * presenter's view model and reacting to its LiveData. open packs three boolean extras into the
 * launch intent. onCreate binds the presenter to the lifecycle, reads those extras and stores the
 * registration flag in the view model before configureViews reads it. configureBinding then routes
 * the action, verify, redeem, error and consent streams to handlers that show loading, show errors
 * or open the next screen. A consent string must arrive before verification finishes for the
 * redeem screen to be chosen.
 */
package com.caldaro.headache.register.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.dpToPx
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.WithScrollableTitle
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.databinding.ActivityRegisterCouponBinding
import com.caldaro.headache.profile.view.CouponActiveActivity
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterCouponPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_register_coupon.*
import kotlin.Unit

class RegisterCouponActivity : RegisterStepActivity<ActivityRegisterCouponBinding>(), SnackbarOwner, WithScrollableTitle {
    override var snackbar: HeadacheSnackbar? = null

    override val layoutId: Int = R.layout.activity_register_coupon

    override val activityModules: Kodein.Module = RegisterModule()

    private val presenter: RegisterCouponPresenter by instance()

    /**
     * Read from the extras in onCreate. It picks the progress numbers and is passed on to the
     * review and redeem screens.
     */
    private var needsConsent: Boolean = false
    private var isSoftKeyboardDisplayed: Boolean = false
    /**
     * Stays null until the view model emits a consent. Its value when verification finishes
     * decides whether the redeem screen opens.
     */
    private var consent: String? = null

    // Same instance is added and removed, so it can actually be unregistered
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onSoftKeyboardChanged() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindTo(presenter, lifecycle)
        // Throws when the activity starts without extras. open always adds them, so any other
        // launch path must supply them too.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        needsConsent = extras.getBoolean(NEEDS_CONSENT)
        // Must be set before configureViews, which reads this value to decide the progress bar and
        // keyboard handling.
        presenter.viewModel.isRegistrationStep.value = extras.getBoolean(IS_REGISTRATION_STEP)

        configureViews()
        showErrorMessageIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removed unconditionally, including when configureViews skipped adding the listener
        // because this is not a registration step.
        val viewTreeObserver = root.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        sv_coupon.detachFromScroll()
    }

    override fun configureBinding(binding: ActivityRegisterCouponBinding) {
        with (binding) {
            // Each stream is observed with this activity as lifecycle owner, so the handlers only
            // run while it is active.
            presenter.viewModel.action.nonNull()
                    .observe(this@RegisterCouponActivity) { it?.let(::onActionChanged) }
            presenter.viewModel.verifyCodeActionStatus.nonNull()
                    .observe(this@RegisterCouponActivity) { it?.let(::onVerifyCodeStatusChanged) }
            presenter.viewModel.redeemCodeActionStatus.nonNull()
                    .observe(this@RegisterCouponActivity) { it?.let(::onRedeemedCodeStatusChanged) }
            presenter.viewModel.errorMessage.nonNull()
                    .observe(this@RegisterCouponActivity) { it?.let(::onErrorMessageChanged) }
            presenter.viewModel.consent.nonNull()
                    .observe(this@RegisterCouponActivity) { it?.let(::onConsentRequired) }

            viewModel = presenter.viewModel
            listener = presenter
        }
    }

    private fun onConsentRequired(consent: String) {
        this.consent = consent
    }

    private fun onErrorMessageChanged(errorMessage: TextResource) {
        hideLoadingView()
        showError(this.contentView(), errorMessage.toString(this))
    }

    private fun configureViews() {
        // Only an explicit false hides the progress bar. A null value takes the registration
        // branch.
        if (presenter.viewModel.isRegistrationStep.value == false) {
            rpv_progress.visibility = View.GONE
        } else {
            // The consent step adds one to both numbers: 7 and 8 with consent, 6 and 7 without.
            if (needsConsent) rpv_progress.setProgress(PROGRESS_WITH_CONSENT, 8)
            else rpv_progress.setProgress(PROGRESS, 7)

            // The keyboard listener and the title scrolling are only set up in the registration
            // layout.
            val viewTreeObserver = root.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            sv_coupon.attachToScroll({ tv_header }, { toolbar })
        }
    }

    private fun onActionChanged(action: RegisterCouponAction) {
        when (action) {
            RegisterCouponAction.None -> nothing()
            RegisterCouponAction.BackSelected -> finish()
            RegisterCouponAction.VerifySelected -> nothing()
            // As in configureViews, null counts as registration here, so skipping then opens the
            // data review.
            RegisterCouponAction.SkipSelected -> when (presenter.viewModel.isRegistrationStep.value) {
                false -> finish()
                else -> RegisterReviewDataActivity.open(this, needsConsent)
            }
            RegisterCouponAction.RedeemSelected -> nothing()
        }
    }

    private fun onVerifyCodeStatusChanged(status: ActionStatus<Unit>) {
        when (status) {
            is ActionStatus.Ready -> nothing()
            is ActionStatus.OnGoing -> showLoadingView()
            is ActionStatus.Finished -> {
                // Here only an explicit true counts as registration, so a null value takes the
                // non-registration path.
                val isRegistration = presenter.viewModel.isRegistrationStep.value == true
                // With a recorded consent the redeem screen opens whatever the flag is. Without
                // one, the flag chooses between the active coupon screen and the data review.
                consent?.also {
                    RegisterRedeemCouponActivity.open(this, consent = it, needsParentalConsent = needsConsent,
                            isRegistrationStep = isRegistration)
                    hideLoadingView()
                } ?: run {
                    if (!isRegistration) {
                        CouponActiveActivity.open(this, true)
                        hideLoadingView()
                    } else {
                        RegisterReviewDataActivity.open(this, needsConsent)
                        hideLoadingView()
                    }
                }
            }
        }
    }

    private fun onRedeemedCodeStatusChanged(status: ActionStatus<Unit>) {
        when (status) {
            is ActionStatus.Ready -> nothing()
            is ActionStatus.OnGoing -> showLoadingView()
            is ActionStatus.Finished -> {
                // A finished redeem always leads to the active coupon screen, whatever the
                // registration flag is.
                CouponActiveActivity.open(this, true)
                hideLoadingView()
            }
        }
    }

    private fun showErrorMessageIfNeeded() {
        val bundle = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        // An absent extra reads as false, so no error is shown by default.
        bundle.getBoolean(SHOULD_SHOW_ERROR_MESSAGE).also { shouldShowMessage ->
            if (shouldShowMessage) {
                showError(this.contentView(), R.string.register_invalid_coupon_error)
            }
        }
    }

    // Scrolls to the bottom once the soft keyboard appears
    private fun onSoftKeyboardChanged() {
        // The height gap between the window's root view and the content root is taken as the
        // keyboard height. The threshold is 200 dp converted by dpToPx.
        val diff = root.rootView.height - root.height
        // The flag limits scrolling to once per keyboard appearance. With a gap of 800 px over the
        // threshold, the first layout scrolls and later layouts with the same gap do nothing.
        if (!isSoftKeyboardDisplayed && diff > dpToPx(KEYBOARD_HEIGHT_IN_DPS)) {
            isSoftKeyboardDisplayed = true
            sv_coupon.fullScroll(View.FOCUS_DOWN)
        } else if (diff <= dpToPx(KEYBOARD_HEIGHT_IN_DPS)) {
            isSoftKeyboardDisplayed = false
        }
    }

    companion object {
        private const val PROGRESS = 6
        private const val PROGRESS_WITH_CONSENT = 7
        private const val KEYBOARD_HEIGHT_IN_DPS = 200f
        /**
         * These strings are only used as extra keys shared between open and onCreate.
         */
        private const val IS_REGISTRATION_STEP = "User is registering a coupon in the registration step"
        private const val NEEDS_CONSENT = "Consent required"
        private const val SHOULD_SHOW_ERROR_MESSAGE = "Should show error message"

        fun open(context: Context,
                 shouldShowErrorMessage: Boolean = false,
                 needsConsent: Boolean = false,
                 isRegistrationStep: Boolean = true) {
            context.startActivity(RegisterCouponActivity::class) {
                putExtra(SHOULD_SHOW_ERROR_MESSAGE, shouldShowErrorMessage)
                putExtra(NEEDS_CONSENT, needsConsent)
                putExtra(IS_REGISTRATION_STEP, isRegistrationStep)
                // If an instance of this activity is already in the task, the activities above it
                // are cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
