/*
 * Handles the coupon form's back and redeem selections, keeping all form state in one
 * CouponFormViewModel. Redeeming runs in the AsyncExecutor's async block on asyncContext. It first
 * sends the share-data consent, then the coupon code, and both must already be non-null in the
 * view model. A non-null result from either use case is handled as a failure: the status resets to
 * Ready and the invalid-coupon flag is set.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.profile.domain.usecase.RedeemCoupon
import com.caldaro.headache.profile.domain.usecase.UpdateShareDataConsent
import com.caldaro.headache.profile.view.CouponFormViewModel
import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import kotlin.coroutines.CoroutineContext

class CouponFormPresenter(
    override val asyncContext: CoroutineContext,
    private val redeemCoupon: RedeemCoupon,
    private val updateShareDataConsent: UpdateShareDataConsent,
    private val setCurrentUserDirty: SetCurrentUserDirty
) : CouponFormListener,
    AsyncExecutor {

    /**
     * Single view model instance; every handler below reads its inputs from it and writes its
     * outcome back to it.
     */
    val viewModel = CouponFormViewModel()

    override fun onBackSelected() {
        viewModel.isGoingBack setForced true
    }

    override fun onRedeemSelected() = async {
        viewModel.isRedeemSelected.set(true)
        viewModel.redeemCodeActionStatus.set(ActionStatus.OnGoing())
        // The coupon is only redeemed once the consent update returned no error
        await { updateShareDataConsent(true, viewModel.consent.getNotNull()) }
            ?.let {
                // The form is ready to send again after a failure.
                viewModel.redeemCodeActionStatus.set(ActionStatus.Ready())
                viewModel.hasInvalidCouponError setForced true
            }
            ?: await { redeemCoupon(viewModel.couponCode.getNotNull()) }.let {
                it?.let {
                    viewModel.redeemCodeActionStatus.set(ActionStatus.Ready())
                    viewModel.hasInvalidCouponError setForced true
                }
                    ?: run {
                        viewModel.redeemCodeActionStatus.set(ActionStatus.Finished(Unit))
                        viewModel.isCouponRedeemed set true
                        // Runs only on the success path, after status and redeemed flag are
                        // updated.
                        setCurrentUserDirty()
                    }
            }
    }
}
