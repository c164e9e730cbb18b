/*
 * Tells a Kodein builder how to build the custom tracker presenters, the module and factor use
 * cases, and the API clients beneath them. Calling the object runs the three binding groups in
 * turn. Every binding is a provider, so each retrieval builds a fresh object, and its constructor
 * arguments are resolved by type from the same container at that moment, not when the binding is
 * declared.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.modules.data.api.ModulesApiClient
import com.caldaro.headache.modules.domain.model.Modules
import com.caldaro.headache.modules.domain.usecase.GetEditableModules
import com.caldaro.headache.modules.domain.usecase.GetModules
import com.caldaro.headache.modules.domain.usecase.UpdateModules
import com.caldaro.headache.profile.data.api.FactorsApiClient
import com.caldaro.headache.profile.domain.usecase.GetFactors
import com.caldaro.headache.profile.presenter.CustomTrackerEditionPresenter
import com.caldaro.headache.profile.presenter.CustomTrackerPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object CustomTrackerModule {

    /**
     * The order of these three calls does not matter, because the provider lambdas run only at
     * lookup time.
     */
    operator fun invoke() = module {
        bindUi()
        bindDomain()
        bindData()
    }

    internal fun Kodein.Builder.bindUi() {
        // Each instance() call is resolved from the type of its constructor parameter, so every
        // one of those types needs a binding in the container or the lookup fails.
        bind<CustomTrackerPresenter>() with provider {
            CustomTrackerPresenter(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
        bind<CustomTrackerEditionPresenter>() with provider {
            CustomTrackerEditionPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    internal fun Kodein.Builder.bindDomain() {
        bind<GetModules>() with provider {
            GetModules(instance())
        }

        bind<GetEditableModules>() with provider {
            GetEditableModules(instance())
        }

        bind<UpdateModules>() with provider {
            UpdateModules(instance())
        }

        bind<Modules>() with provider {
            Modules(instance())
        }

        bind<GetFactors>() with provider {
            GetFactors(instance())
        }
    }

    internal fun Kodein.Builder.bindData() {
        bindApi()
    }

    /**
     * This is private so that callers reach the API bindings only through bindData.
     */
    private fun Kodein.Builder.bindApi() {
        bind<ModulesApiClient>() with provider {
            ModulesApiClient(instance())
        }

        bind<FactorsApiClient>() with provider {
            FactorsApiClient(instance())
        }
    }
}
