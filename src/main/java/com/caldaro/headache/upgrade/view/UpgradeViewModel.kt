/*
 * Holds the upgrade screen's state: whether buying is enabled, whether a purchase went through,
 * whether the screen is closing, the price shown and the chosen SkuDetails. Flags start false, and
 * price and skuDetails start empty.
 */
package com.caldaro.headache.upgrade.view

import androidx.databinding.ObservableBoolean
import com.android.billingclient.api.SkuDetails
import com.caldaro.headache.common.view.databinding.ObservableNullableField

class UpgradeViewModel(
    val isUpgradeEnabled: ObservableBoolean = ObservableBoolean(),
    val upgradePurchased: ObservableBoolean = ObservableBoolean(),
    val isCanceling: ObservableBoolean = ObservableBoolean(),
    val price: ObservableNullableField<String> = ObservableNullableField(),
    var skuDetails: SkuDetails? = null
)
