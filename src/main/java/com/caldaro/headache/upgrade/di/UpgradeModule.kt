/*
 * Registers the upgrade feature's presenter, purchase use case, billing model, data clients and
 * tracker as Kodein provider bindings, so each lookup builds a new object. Each instance()
 * argument is resolved by the constructor's parameter type when the object is requested, so those
 * types must be bound in the container.
 */
package com.caldaro.headache.upgrade.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.upgrade.data.api.PurchaseApiClient
import com.caldaro.headache.upgrade.data.billing.BillingAndroidClient
import com.caldaro.headache.upgrade.domain.model.Billing
import com.caldaro.headache.upgrade.domain.usecase.PurchaseUpgrade
import com.caldaro.headache.upgrade.presenter.UpgradePresenter
import com.caldaro.headache.upgrade.stats.UpgradeTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object UpgradeModule {
    /**
     * The helper order only groups the bindings, since providers run lazily when an object is
     * requested.
     */
    operator fun invoke(): Kodein.Module = module {
        bindUi()
        bindUseCases()
        bindDomain()
        bindData()
        bindStats()
    }

    private fun Kodein.Builder.bindUi() {
        bind<UpgradePresenter>() with provider { UpgradePresenter(instance(), instance(), instance(), instance()) }
    }

    private fun Kodein.Builder.bindUseCases() {
        bind<PurchaseUpgrade>() with provider { PurchaseUpgrade(instance()) }
    }

    private fun Kodein.Builder.bindDomain() {
        bind<Billing>() with provider { Billing(instance(), instance(), instance(), instance()) }
    }

    private fun Kodein.Builder.bindData() {
        // Each client takes one dependency, resolved by type like the rest.
        bind<BillingAndroidClient>() with provider { BillingAndroidClient(instance()) }
        bind<PurchaseApiClient>() with provider { PurchaseApiClient(instance()) }
    }

    private fun Kodein.Builder.bindStats() {
        bind<UpgradeTracker>() with provider { UpgradeTracker(instance()) }
    }
}
