/*
 * Builds the dependency module for the individual maps feature, grouping bindings into presenter,
 * use case, data and stats sets. Every binding is a Kodein provider, so each lookup constructs a
 * fresh object and resolves its own constructor arguments by type at that moment. The chain runs
 * from presenters to use cases to TriggerMaps to the API client and storage. Arguments not bound
 * in this file, such as asyncContext, time or gson, must be resolvable from the container the
 * module ends up in.
 */
package com.caldaro.headache.individualmaps.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.individualmaps.data.api.SuspectedTriggersApiClient
import com.caldaro.headache.individualmaps.data.storage.TriggerMapsStorage
import com.caldaro.headache.individualmaps.domain.model.TriggerMaps
import com.caldaro.headache.individualmaps.domain.usecase.GetSuspectedTrigger
import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMapFactor
import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMaps
import com.caldaro.headache.individualmaps.presenter.IndividualMapsFactorsPresenter
import com.caldaro.headache.individualmaps.presenter.IndividualMapsPresenter
import com.caldaro.headache.individualmaps.presenter.InsufficientDataMapPresenter
import com.caldaro.headache.individualmaps.presenter.NoAssociationMapPresenter
import com.caldaro.headache.individualmaps.presenter.ProtectorsPresenter
import com.caldaro.headache.individualmaps.presenter.SuspectedTriggersPresenter
import com.caldaro.headache.individualmaps.presenter.TriggersPresenter
import com.caldaro.headache.individualmaps.stats.IndividualMapsStatsTracker
import com.caldaro.headache.tracker.di.TrackerModule
import com.caldaro.headache.upgrade.di.UpgradeModule
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object IndividualMapsModule {

    /**
     * Calling IndividualMapsModule() builds the module through the operator, so callers use the
     * object like a constructor.
     */
    operator fun invoke() = module {
        // The module built by TrackerModule() is passed to overriding, with the same call made for
        // UpgradeModule() on the next line.
        overriding(TrackerModule())
        overriding(UpgradeModule())

        // These calls only register providers, and each instance() is resolved when a provider
        // runs, so their order does not matter.
        bindUi()
        bindDomain()
        bindData()
        bindStats()
    }

    private fun Kodein.Builder.bindUi() {
        // Each named argument's instance() infers its type from the constructor parameter, so the
        // last five arguments receive new presenters from the bindings below.
        bind<IndividualMapsPresenter>() with provider {
            IndividualMapsPresenter(
                asyncContext = instance(),
                getLastQuestion = instance(),
                upgrade = instance(),
                getCurrentUser = instance(),
                getTriggerMaps = instance(),
                upgradeTracker = instance(),
                suspectedTriggers = instance(),
                protectors = instance(),
                triggers = instance(),
                noAssociationMap = instance(),
                insufficientDataMap = instance(),
            )
        }

        bind<SuspectedTriggersPresenter>() with provider {
            SuspectedTriggersPresenter(
                getSuspectedTrigger = instance(),
            )
        }

        // Protectors and triggers presenters have the same shape, and each receives its own
        // GetTriggerMapFactor because the use case is bound with a provider.
        bind<ProtectorsPresenter>() with provider {
            ProtectorsPresenter(
                getTriggerMapFactor = instance(),
            )
        }

        bind<TriggersPresenter>() with provider {
            TriggersPresenter(
                getTriggerMapFactor = instance(),
            )
        }

        // Neither this presenter nor the next takes dependencies, yet each lookup still returns a
        // new one.
        bind<NoAssociationMapPresenter>() with provider {
            NoAssociationMapPresenter()
        }

        bind<InsufficientDataMapPresenter>() with provider {
            InsufficientDataMapPresenter()
        }

        bind<IndividualMapsFactorsPresenter>() with provider {
            IndividualMapsFactorsPresenter(
                asyncContext = instance(),
                getTriggerMaps = instance(),
            )
        }
    }

    private fun Kodein.Builder.bindDomain() {
        bind<GetTriggerMaps>() with provider {
            GetTriggerMaps(
                triggerMaps = instance(),
            )
        }

        bind<GetTriggerMapFactor>() with provider {
            GetTriggerMapFactor(
                triggerMaps = instance(),
            )
        }

        bind<GetSuspectedTrigger>() with provider {
            GetSuspectedTrigger(
                triggerMaps = instance(),
            )
        }

        // As a provider, this builds a separate TriggerMaps for every use case that asks for one,
        // so the three use cases share no TriggerMaps object.
        bind<TriggerMaps>() with provider {
            TriggerMaps(
                time = instance(),
                api = instance(),
                suspectedTriggersApi = instance(),
                inMemoryStorage = instance(),
                storage = instance(),
            )
        }
    }

    private fun Kodein.Builder.bindData() {
        bind<SuspectedTriggersApiClient>() with provider {
            SuspectedTriggersApiClient(
                apiClient = instance(),
            )
        }

        // Receives its own time instance, resolved independently of the one given to TriggerMaps.
        bind<TriggerMapsStorage>() with provider {
            TriggerMapsStorage(
                preferences = instance(),
                time = instance(),
                gson = instance(),
            )
        }
    }

    private fun Kodein.Builder.bindStats() {
        // tracker is resolved by type from the container and is not bound in this file.
        bind<IndividualMapsStatsTracker>() with provider {
            IndividualMapsStatsTracker(
                tracker = instance(),
            )
        }
    }
}
