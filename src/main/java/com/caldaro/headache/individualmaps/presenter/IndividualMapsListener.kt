/*
 * Callbacks for individual maps actions, on top of the inherited toolbar info callbacks; only the
 * premium purchase callback receives an Activity.
 */
package com.caldaro.headache.individualmaps.presenter

import android.app.Activity
import com.caldaro.headache.common.view.toolbar.ToolbarInfoListener

interface IndividualMapsListener : ToolbarInfoListener {
    fun onEnterSuspectedTriggersSelected()
    fun onBuyPremiumSubscriptionSelected(activity: Activity)
    fun onRedeemCouponCodeSelected()
}
