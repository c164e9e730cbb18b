/*
 * Registers the Kodein bindings for the terms-and-conditions screen's tracker, presenter,
 * agreement update and activity provider. Each binding is a provider, so every request builds a
 * new object, and instance() resolves constructor arguments from the container at that moment.
 */
package com.caldaro.headache.termsandconditions.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.termsandconditions.domain.UpdateTermsAndConditionsAgreement
import com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsPresenter
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object TermsAndConditionsModule {
    /**
     * The invoke operator lets callers write TermsAndConditionsModule() to obtain the module.
     */
    operator fun invoke(): Kodein.Module {
        return module {
            bind<TermsAndConditionsStatsTracker>() with provider {
                TermsAndConditionsStatsTracker(instance())
            }
            bind<TermsAndConditionsPresenter>() with provider {
                // Each instance() is resolved by its parameter's type, so those three types must
                // be bound in the same container.
                TermsAndConditionsPresenter(instance(), instance(), instance())
            }
            bind<UpdateTermsAndConditionsAgreement>() with provider {
                UpdateTermsAndConditionsAgreement(instance())
            }
            bind<TermsAndConditionsActivityProvider>() with provider {
                TermsAndConditionsActivityProvider()
            }
        }
    }
}
