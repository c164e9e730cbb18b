/*
 * Builds a Kodein module for the modules feature: it pulls in the user module's bindings, then
 * registers the domain types and the API client. Each binding is a provider, and each
 * constructor's single argument is resolved from the container by type through instance().
 */
package com.caldaro.headache.modules.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.modules.data.api.ModulesApiClient
import com.caldaro.headache.modules.domain.model.Modules
import com.caldaro.headache.modules.domain.usecase.GetModules
import com.caldaro.headache.modules.domain.usecase.UpdateModules
import com.caldaro.headache.user.di.UserModule
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object ModulesModule {

    operator fun invoke() = module {
        overriding(UserModule())
        bindDomain()
        bindData()
    }

    private fun Kodein.Builder.bindDomain() {
        // A provider builds a new Modules on every lookup instead of sharing one.
        bind<Modules>() with provider {
            Modules(instance())
        }
        bind<GetModules>() with provider {
            GetModules(instance())
        }
        bind<UpdateModules>() with provider {
            UpdateModules(instance())
        }
    }

    private fun Kodein.Builder.bindData() {
        bindApi()
    }

    private fun Kodein.Builder.bindApi() {
        bind<ModulesApiClient>() with provider {
            ModulesApiClient(instance())
        }
    }
}
