/*
 * Drives the coupon step of registration and the later coupon screen. It copies stored
 * registration data into RegisterCouponViewModel on resume, verifies a typed code, stores or
 * redeems it, and records share-data consent. Verification and redemption run inside async blocks,
 * with each use-case call wrapped in await. Progress is reported through verifyCodeActionStatus
 * and redeemCodeActionStatus, and failures through errorMessage. The view model is the shared
 * state: a consent flavor set during verification is what redemption later sends to
 * updateShareDataConsent.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.profile.domain.usecase.RedeemCoupon
import com.caldaro.headache.profile.domain.usecase.UpdateShareDataConsent
import com.caldaro.headache.profile.domain.usecase.VerifyCoupon
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisterCouponCode
import com.caldaro.headache.register.domain.usecase.SetRegisterShareDataConsent
import com.caldaro.headache.register.view.RegisterCouponAction
import com.caldaro.headache.register.view.RegisterCouponViewModel
import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import kotlin.coroutines.CoroutineContext

class RegisterCouponPresenter(override val asyncContext: CoroutineContext,
                              private val getUserRegistrationData: GetUserRegistrationData,
                              private val setRegisterCouponCode: SetRegisterCouponCode,
                              private val setRegisterShareDataConsent: SetRegisterShareDataConsent,
                              private val updateShareDataConsent: UpdateShareDataConsent,
                              private val verifyCoupon: VerifyCoupon,
                              private val redeemCoupon: RedeemCoupon,
                              private val setCurrentUserDirty: SetCurrentUserDirty)
    : AsyncExecutor,
        RegisterCouponListener,
        LifecycleObserver,
        TextResourceCreator {
    val viewModel = RegisterCouponViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Fields are copied only when a coupon code is stored; with a null code, couponCode and
        // consent keep whatever values they already hold. getUserRegistrationData is called a
        // second time to read the consent.
        val existingCoupon = getUserRegistrationData().couponCode
        existingCoupon?.let {  coupon ->
            val consent = getUserRegistrationData().shareDataConsent
            viewModel.couponCode.set(coupon)
            viewModel.consent.set(consent)
        }
    }

    override fun onBackSelected() {
        viewModel.action.set(RegisterCouponAction.BackSelected)
    }

    override fun onSkipSelected() {
        // Skipping clears code and consent, resets the redeem status to Ready and stores a null
        // code, so onResume will not restore an earlier saved coupon.
        viewModel.couponCode.set("")
        viewModel.consent.set("")
        viewModel.action.set(RegisterCouponAction.SkipSelected)
        viewModel.redeemCodeActionStatus.set(ActionStatus.Ready())
        setRegisterCouponCode(null)
    }

    override fun onVerifySelected() {
        async {
            viewModel.action.set(RegisterCouponAction.VerifySelected)
            viewModel.verifyCodeActionStatus.set(ActionStatus.OnGoing())
            // verifyCoupon receives the trimmed code and returns a pair whose first element is a
            // nullable list of flavors and whose second is a nullable error.
            val pair = await {
                verifyCoupon(viewModel.couponCode.getNotNull().trim())
            }
            val flavors = pair.first
            val error = pair.second

            if (error == null) {
                setRegisterCouponCode(viewModel.couponCode.getNotNull())

                // Only the first flavor is used: for flavors ["a", "b"], consent becomes "a" in
                // both the view model and the registration data.
                if (flavors != null && flavors.isNotEmpty()) {
                    val flavor = flavors.first()
                    viewModel.consent.setForced(flavor)
                    setRegisterShareDataConsent(flavor)
                    viewModel.verifyCodeActionStatus.set(ActionStatus.Finished(Unit))
                } else {
                    viewModel.verifyCodeActionStatus.set(ActionStatus.Finished(Unit))

                    // Only an explicit false redeems immediately. A null or true
                    // isRegistrationStep leaves redemption to a later onRedeemSelected call.
                    if (viewModel.isRegistrationStep.value == false) {
                        onRedeemSelected()
                    }
                }
            } else {
                // On a verify error, verifyCodeActionStatus is not set to Finished and remains
                // OnGoing.
                viewModel.errorMessage.set(
                        R.string.register_invalid_coupon_verified_error
                            .toResource
                )
            }
        }
    }

    override fun onRedeemSelected() {
        async {
            viewModel.action.set(RegisterCouponAction.RedeemSelected)
            viewModel.redeemCodeActionStatus.set(ActionStatus.OnGoing())

            // During registration the code is only stored, not redeemed yet
            if (viewModel.isRegistrationStep.value != false) {
                // Because the check is != false, a null isRegistrationStep is handled like true,
                // so the code is only stored.
                setRegisterCouponCode(viewModel.couponCode.getNotNull())
                viewModel.redeemCodeActionStatus.set(ActionStatus.Finished(Unit))
            } else {
                // Consent is sent only when the flavor is non-empty. A consent error sets
                // errorMessage, but the coupon is still redeemed below.
                val flavor = viewModel.consent.get()

                if (flavor != null && flavor.isNotEmpty()) {
                    val consentError = await {
                        updateShareDataConsent(true, flavor)
                    }

                    if (consentError != null) {
                        viewModel.errorMessage.set(
                                R.string.register_invalid_coupon_error
                                        .toResource
                        )
                    }
                }

                // On success the code is stored, the status is finished and the current user is
                // marked dirty. On failure only errorMessage is set, so redeemCodeActionStatus
                // stays OnGoing.
                val couponError = await {
                    redeemCoupon(viewModel.couponCode.getNotNull())
                }
                if (couponError == null) {
                    setRegisterCouponCode(viewModel.couponCode.getNotNull())
                    viewModel.redeemCodeActionStatus.set(ActionStatus.Finished(Unit))
                    setCurrentUserDirty()
                } else {
                    viewModel.errorMessage.set(
                            R.string.register_invalid_coupon_error
                                    .toResource
                    )
                }
            }
        }
    }

    override fun onSharingDataSelected() {
        // Declined sharing stores an empty string rather than null, which onResume later copies
        // back into consent.
        if (viewModel.hasAcceptedSharingData.get()) {
            setRegisterShareDataConsent(viewModel.consent.get())
        } else {
            setRegisterShareDataConsent("")
        }
    }
}
