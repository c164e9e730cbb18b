/*
 * Callbacks for the coupon step's redeem, verify, skip and data-sharing actions, plus back
 * navigation.
 */
package com.caldaro.headache.register.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

internal interface RegisterCouponListener : BackSelectedListener {

  fun onRedeemSelected()

  fun onVerifySelected()

  fun onSkipSelected()

  fun onSharingDataSelected()
}
