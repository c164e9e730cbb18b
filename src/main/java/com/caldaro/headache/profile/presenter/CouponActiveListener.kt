/*
 * Callback contract for the active-coupon screen: back plus an uncouple action.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface CouponActiveListener: BackSelectedListener {

    fun onUncoupleData()

}
