/*
 * Feeds the active-coupon screen through the view model it owns. On each resume it loads the
 * user's parent coupon and fills in the link date and name. Back and uncouple taps only set flags
 * on the view model for the view to act on.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.profile.domain.usecase.GetUserParentCoupon
import com.caldaro.headache.profile.view.CouponActiveViewModel
import kotlin.coroutines.CoroutineContext

class CouponActivePresenter(
    override val asyncContext: CoroutineContext,
    private val getUserParentCoupon: GetUserParentCoupon
) : CouponActiveListener, AsyncExecutor, LifecycleObserver {

    val viewModel = CouponActiveViewModel()
    var resetUIAfterPressingBack = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            // When no coupon comes back, the date and name keep whatever values they already had.
            val coupon = await { getUserParentCoupon() }
            if (coupon != null) {
                viewModel.userParentDate.set(
                    DateFormatHelper.format(coupon.linkDate, DateFormatHelper.Pattern.Short)
                )
                viewModel.userParentName.set(coupon.name)
            }
        }
    }

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    /**
     * Only raises the flag; this method does not uncouple anything itself.
     */
    override fun onUncoupleData() {
        viewModel.isUncouplingData.setForced(true)
    }

}
