/*
 * Holds the state bound to the coupon screen: two nullable text fields for the user's parent name
 * and date, and two boolean signals that start false.
 */
package com.caldaro.headache.profile.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField

data class CouponActiveViewModel(
    val userParentName: ObservableNullableField<String> = ObservableNullableField(),
    val userParentDate: ObservableNullableField<String> = ObservableNullableField(),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isUncouplingData: SingleLiveDataBoolean = SingleLiveDataBoolean(false)

)
