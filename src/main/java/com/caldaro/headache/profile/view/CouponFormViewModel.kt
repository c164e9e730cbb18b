/*
 * Holds the data-bound state of a coupon redemption form and derives whether the entered code may
 * be sent. Listeners registered at construction recompute that flag whenever the code text or the
 * sharing consent changes.
 */
package com.caldaro.headache.profile.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.common.view.viewmodel.ActionStatus

data class CouponFormViewModel(
    val couponCode: ObservableField<String> = ObservableField(""),
    val consent: ObservableField<String> = ObservableField(""),
    val hasAcceptedSharingData: ObservableBoolean = ObservableBoolean(false),
    val redeemCodeActionStatus: ObservableField<ActionStatus<Unit>> = ObservableField(ActionStatus.Ready()),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isRedeemSelected: ObservableBoolean = ObservableBoolean(false),
    val hasInvalidCouponError: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isCouponRedeemed: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode, toString and copy parameters; it starts false and only updateIsValid sets
     * it.
     */
    val canSendCouponCode: ObservableBoolean = ObservableBoolean(false)

    init {
        // Re-evaluate whether the code can be sent whenever an input changes
        couponCode.addListener { updateIsValid() }
        hasAcceptedSharingData.addListener { updateIsValid() }
    }

    private fun updateIsValid() {
        // Both inputs are required: a code of "ABC" with consent still false gives false, and an
        // empty code gives false even once consent is accepted.
        val isValid = couponCode.getNotNull().isNotEmpty() && hasAcceptedSharingData.get()
        canSendCouponCode.set(isValid)
    }
}
