/*
 * Wires the custom-factors feature into Kodein dependency injection, covering presenters, use
 * cases, the CustomFactors model, local storage and the API client. Every binding is a provider,
 * so each lookup runs its lambda again and builds a fresh object. Constructor arguments come from
 * instance(), which Kodein resolves by the parameter's type when the object is requested, not when
 * the module is declared. Because of that, the order in which bindUi, bindDomain and bindData are
 * called does not matter.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.profile.data.api.CustomFactorsApiClient
import com.caldaro.headache.profile.data.storage.CustomFactorDao
import com.caldaro.headache.profile.data.storage.CustomFactorsStorage
import com.caldaro.headache.profile.data.storage.CustomFactorsSyncStorage
import com.caldaro.headache.profile.domain.model.CustomFactors
import com.caldaro.headache.profile.domain.usecase.CreateCustomFactor
import com.caldaro.headache.profile.domain.usecase.GetCustomFactors
import com.caldaro.headache.profile.domain.usecase.UpdateCustomFactor
import com.caldaro.headache.profile.presenter.CreateCustomFactorPresenter
import com.caldaro.headache.profile.presenter.CustomFactorsPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object CustomFactorsModule {

    /**
     * The invoke operator lets callers write CustomFactorsModule() to get the assembled module.
     */
    operator fun invoke(): Kodein.Module = module {
        bindUi()
        bindDomain()
        bindData()
    }

    internal fun Kodein.Builder.bindUi() {
        // Each of the five instance() calls is resolved by the matching constructor parameter
        // type, so every one of those types must be bound somewhere in the container.
        bind<CustomFactorsPresenter>() with provider {
            CustomFactorsPresenter(
                instance(), instance(), instance(),
                instance(), instance())
        }
        bind<CreateCustomFactorPresenter>() with provider {
            CreateCustomFactorPresenter(instance(), instance())
        }
    }

    internal fun Kodein.Builder.bindDomain() {
        bind<GetCustomFactors>() with provider {
            GetCustomFactors(instance(), instance())
        }
        bind<CreateCustomFactor>() with provider {
            CreateCustomFactor(instance(), instance(), instance(), instance())
        }
        bind<UpdateCustomFactor>() with provider {
            UpdateCustomFactor(instance(), instance())
        }

        bind<CustomFactors>() with provider {
            CustomFactors(instance(), instance(),
                instance())
        }
    }

    internal fun Kodein.Builder.bindData() {
        bindStorage()
        bindApi()
    }

    private fun Kodein.Builder.bindStorage() {
        // The DAO is taken from the AppDatabase bound elsewhere, and customFactorDao() is called
        // again on every lookup.
        bind<CustomFactorDao>() with provider { instance<AppDatabase>().customFactorDao() }
        bind<CustomFactorsSyncStorage>() with provider { CustomFactorsSyncStorage(instance(), instance()) }
        bind<CustomFactorsStorage>() with provider { CustomFactorsStorage(instance()) }
    }

    private fun Kodein.Builder.bindApi() {
        // The single instance() argument must also be bound outside this module, because nothing
        // here provides it.
        bind<CustomFactorsApiClient>() with provider { CustomFactorsApiClient(instance()) }
    }
}
