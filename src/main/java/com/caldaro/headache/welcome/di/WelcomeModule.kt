/*
 * Builds the Kodein module for the welcome screen: it includes the terms-and-conditions module
 * through the overriding helper, then binds the presenter and stats tracker with providers, so
 * each lookup builds a new instance.
 */
package com.caldaro.headache.welcome.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.termsandconditions.di.TermsAndConditionsModule
import com.caldaro.headache.welcome.presenter.WelcomePresenter
import com.caldaro.headache.welcome.stats.WelcomeStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

/**
 * Represents the kodein module of welcome package.
 */
object WelcomeModule {

    /**
     * Creates the kodein module of welcome package.
     */
    operator fun invoke(): Kodein.Module {

        return module {

            overriding(TermsAndConditionsModule())

            bind<WelcomePresenter>() with provider {
                WelcomePresenter()
            }

            bind<WelcomeStatsTracker>() with provider {
                // instance() resolves the tracker's dependency from the enclosing Kodein container
                // each time a tracker is created.
                WelcomeStatsTracker(instance())
            }
        }
    }
}
