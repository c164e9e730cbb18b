/*
 * Builds the Kodein dependency module for the digital report feature. invoke() first passes
 * UserModule through the project's overriding helper, then registers the presenters, the MIDAS
 * report use case, the domain model, storage, API client and stats tracker. Every binding here is
 * a provider, so each lookup constructs a new object. Each instance() call resolves one
 * constructor argument by its inferred parameter type from the container.
 */
package com.caldaro.headache.digitalreport.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.digitalreport.data.api.MidasReportApiClient
import com.caldaro.headache.digitalreport.data.storage.MidasReportStorage
import com.caldaro.headache.digitalreport.domain.model.MidasReports
import com.caldaro.headache.digitalreport.domain.usecase.GetMidasReport
import com.caldaro.headache.digitalreport.presenter.DigitalReportComparisonPresenter
import com.caldaro.headache.digitalreport.presenter.DigitalReportGraphSummaryPresenter
import com.caldaro.headache.digitalreport.presenter.DigitalReportInformationConfiguration
import com.caldaro.headache.digitalreport.presenter.DigitalReportMenstruationPresenter
import com.caldaro.headache.digitalreport.presenter.DigitalReportMidasPresenter
import com.caldaro.headache.digitalreport.presenter.DigitalReportMonthlyPresenter
import com.caldaro.headache.digitalreport.presenter.DigitalReportPresenter
import com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryPresenter
import com.caldaro.headache.digitalreport.stats.DigitalReportStatsTracker
import com.caldaro.headache.user.di.UserModule
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object DigitalReportModule {

    /**
     * Each call returns a new Module, and the helper functions register their bindings in the
     * order listed.
     */
    operator fun invoke(): Kodein.Module = module {
        // UserModule is included before this feature's own bindings; the exact override behaviour
        // comes from the project's overriding helper.
        overriding(UserModule())
        bindUi()
        bindUseCases()
        bindDomain()
        bindData()
        bindStats()
    }

    private fun Kodein.Builder.bindUi() {
        bind<DigitalReportPresenter>() with provider {
            // The eight instance() calls fill eight constructor parameters by type. Adding a
            // parameter means adding an instance() call, and a binding for that type must exist
            // somewhere in the container or the lookup fails at resolution time.
            DigitalReportPresenter(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
        }
        bind<DigitalReportSummaryPresenter>() with provider {
            DigitalReportSummaryPresenter(instance(), instance(), instance(), instance(), instance())
        }
        bind<DigitalReportMidasPresenter>() with provider {
            DigitalReportMidasPresenter(instance(), instance())
        }
        bind<DigitalReportMonthlyPresenter>() with provider {
            DigitalReportMonthlyPresenter(instance(), instance())
        }
        bind<DigitalReportComparisonPresenter>() with provider {
            DigitalReportComparisonPresenter(instance(), instance(), instance())
        }
        bind<DigitalReportInformationConfiguration>() with provider {
            // This is the only binding with no injected dependencies; being a provider, it still
            // yields a new configuration on every request.
            DigitalReportInformationConfiguration()
        }
        bind<DigitalReportGraphSummaryPresenter>() with provider {
            DigitalReportGraphSummaryPresenter(instance(), instance())
        }
        bind<DigitalReportMenstruationPresenter>() with provider {
            DigitalReportMenstruationPresenter(instance(), instance(), instance(), instance(), instance())
        }
    }

    private fun Kodein.Builder.bindUseCases() {
        // GetMidasReport gets its single dependency by type, resolved from the bindings registered
        // further down.
        bind<GetMidasReport>() with provider {
            GetMidasReport(instance())
        }
    }

    private fun Kodein.Builder.bindDomain() {
        bind<MidasReports>() with provider {
            MidasReports(instance(), instance(), instance())
        }
    }

    /**
     * Storage and API client bindings are kept in separate helpers, and both are registered
     * whenever bindData runs.
     */
    private fun Kodein.Builder.bindData() {
        bindStorage()
        bindApiClient()
    }

    private fun Kodein.Builder.bindStorage() {
        bind<MidasReportStorage>() with provider {
            MidasReportStorage(instance(), instance())
        }
    }

    private fun Kodein.Builder.bindApiClient() {
        bind<MidasReportApiClient>() with provider {
            MidasReportApiClient(instance())
        }
    }

    private fun Kodein.Builder.bindStats() {
        bind<DigitalReportStatsTracker>() with provider {
            DigitalReportStatsTracker(instance())
        }
    }
}
