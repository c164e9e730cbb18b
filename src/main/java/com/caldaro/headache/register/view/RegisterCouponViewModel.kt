/*
 * Holds the state of a coupon-entry screen: the typed code, the data-sharing checkbox, the screen
 * action, the redeem and verify statuses, errors, consent text and a registration-step flag.
 * Listeners registered in init keep two derived flags in step with the code and the checkbox. The
 * flags start false and are only recomputed when a change fires, so a non-empty code passed to the
 * constructor leaves them false until edited.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.SingleLiveData as newSingleLiveData
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.shopify.livedataktx.SingleLiveData

data class RegisterCouponViewModel(

    val couponCode: ObservableField<String> = ObservableField(""),
    val hasAcceptedSharingData: ObservableBoolean = ObservableBoolean(false),
    val action: SingleLiveDataAction<RegisterCouponAction> =
        SingleLiveDataAction(RegisterCouponAction.None),

    val redeemCodeActionStatus: SingleLiveData<ActionStatus<Unit>> = newSingleLiveData(ActionStatus.Ready()),
    val verifyCodeActionStatus: SingleLiveData<ActionStatus<Unit>> = newSingleLiveData(ActionStatus.Ready()),

    val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
    val hasInvalidCouponError: SingleLiveDataBoolean = SingleLiveDataBoolean(false),

    val consent: SingleLiveData<String> = SingleLiveData(),
    val isRegistrationStep: SingleLiveData<Boolean> = newSingleLiveData(false)
) {

    val canSendCouponCode = ObservableBoolean(false)
    val canVerifyCouponCode = ObservableBoolean(false)

    init {
        // A code change recomputes both flags: typing "A" with the box unchecked makes verify true
        // but send false.
        couponCode.addListener {
            updateIsEmailValid()
            isThereAnyCodeToVerify()
        }
        // The checkbox only gates sending.
        hasAcceptedSharingData.addListener {
            updateIsEmailValid()
        }
    }

    private fun updateIsEmailValid() {
        canSendCouponCode.set(couponCode.getNotNull().isNotEmpty() && hasAcceptedSharingData.get())
    }

    private fun isThereAnyCodeToVerify() {
        canVerifyCouponCode.set(couponCode.getNotNull().isNotEmpty())
    }
}
