/*
 * Drives the upgrade screen through its UpgradeViewModel. When the lifecycle reaches create, it
 * connects billing, enables the upgrade, and loads the product details and price. A purchase can
 * only start once those details are loaded. A successful purchase is tracked, flagged on the view
 * model and marks the current user dirty.
 */
package com.caldaro.headache.upgrade.presenter

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.upgrade.domain.usecase.PurchaseUpgrade
import com.caldaro.headache.upgrade.stats.UpgradeTracker
import com.caldaro.headache.upgrade.view.UpgradeViewModel
import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import kotlin.coroutines.CoroutineContext

class UpgradePresenter(
    override val asyncContext: CoroutineContext,
    private val upgrade: PurchaseUpgrade,
    private val tracker: UpgradeTracker,
    private val setCurrentUserDirty: SetCurrentUserDirty
) : LifecycleObserver, UpgradeListener, AsyncExecutor {
    val viewModel = UpgradeViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // isReady is ignored, so the upgrade is enabled whenever this callback runs.
        upgrade.startConnection { isReady ->
            viewModel.isUpgradeEnabled.set(true)
            async {
                viewModel.skuDetails = await { upgrade.queryUpgradeProduct() }
                viewModel.price.set(viewModel.skuDetails?.price)
            }
        }
    }

    fun launchBillingFlow(activity: Activity) {
        // Does nothing until the query in create has stored the product details.
        val skuDetails = viewModel.skuDetails ?: return
        upgrade.invoke(activity, skuDetails) { error ->
            if (error == null) {
                tracker.trackUpgradeFromPremiumWalkthrough()
                viewModel.upgradePurchased.set(true)
                setCurrentUserDirty()
            }
        }
    }

    override fun onCancelSelected() {
        viewModel.isCanceling.set(true)
    }
}
