/*
 * Callback contract for the coupon form: back plus a redeem action.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface CouponFormListener : BackSelectedListener {

    fun onRedeemSelected()

}
