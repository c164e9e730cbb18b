package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.di.module
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

internal object TreatmentModule {
    /**
     * Bindings resolve lazily when first retrieved, so group order does not matter, but binding
     * the same type twice in this builder makes Kodein reject it unless overriding is enabled.
     */
    operator fun invoke() = module {
        bindUI()
        bindTracker()
        bindDomain()
        bindData()
        bindErrorHandle()
    }

    /**
     * Every binding here is a provider, so each retrieval builds a new object and no state is
     * shared between callers.
     */
    private fun Kodein.Builder.bindUI() {
        bind<CreateTabUI>() with provider { CreateTab() }
        // Each instance() call is resolved by the constructor's parameter type. If that type has
        // no binding in the assembled container, the failure only shows up when this provider
        // runs.
        bind<ReviewTabUI>() with provider { ReviewTab(instance()) }
        bind<DistributionUI>() with provider { Distribution() }
        bind<TreatmentContentsUI>() with provider { TreatmentContentsProvider(instance()) }
        bind<TreatmentPooledChartUI>() with provider { TreatmentPooledChart(instance()) }
        bind<TreatmentComparisonUI>() with provider { TreatmentComparisonProvider() }
        bind<TreatmentComparisonChartUI>() with provider { TreatmentComparisonChart() }
        bind<DistributionChartUI>() with provider { DistributionChart() }
        bind<TreatmentLogListUI>() with provider { TreatmentLogList() }
        bind<TreatmentLogDetailsUI>() with provider { TreatmentLogDetails() }
        bind<TreatmentCreateUI>() with provider { TreatmentCreate() }
        bind<TreatmentEditUI>() with provider { TreatmentEdit() }
        bind<TreatmentDeleteUI>() with provider { TreatmentDelete() }
        bind<ErrorDialogUI>() with provider { ErrorDialog() }
        bind<ConfirmDialogUI>() with provider { ConfirmDialog() }
    }

    private fun Kodein.Builder.bindTracker() {
        bind<TrackedTreatmentForm>() with provider { TrackedTreatmentFormProvider(instance()) }
    }

    private fun Kodein.Builder.bindDomain() {
        bind<PublisherTreatment>() with provider { PublisherTreatmentProvider(instance()) }
        bind<PublisherTreatmentUI>() with provider { PublisherTreatmentUIProvider(instance()) }
        bind<PublisherTreatmentDialogUI>() with provider { PublisherTreatmentDialogUIProvider(instance()) }
        bind<PublisherCreateTreatment>() with provider { PublisherCreateTreatmentProvider(instance()) }
        bind<PublisherEditTreatment>() with provider { PublisherEditTreatmentProvider(instance()) }
        bind<Distribution>() with provider { DistributionProvider(instance()) }
        bind<TreatmentSelection>() with provider { TreatmentSelectionProvider(instance()) }
        // A singleton is built once per container and shared by every injection point, so any
        // state a presenter holds carries across all screens that use it.
        bind<DistributionPresenter>() with singleton { DistributionPresenter(instance(), instance()) }
        bind<TreatmentSelectionPresenter>() with singleton { TreatmentSelectionPresenter(instance()) }
        bind<LoadGroupedTreatments>() with provider { LoadGroupedTreatmentsProvider(instance()) }
        bind<LoadTreatment>() with provider { LoadTreatmentProvider(instance()) }
        bind<LoadTreatmentCategories>() with provider { LoadTreatmentCategoriesProvider(instance()) }
        bind<LoadTreatmentPreferences>() with provider { LoadTreatmentPreferencesProvider(instance()) }
        bind<LoadTreatmentsByName>() with provider { LoadTreatmentsByNameProvider(instance()) }
        bind<LoadTreatmentLogs>() with provider { LoadTreatmentLogsProvider(instance()) }
        bind<LoadTreatmentLog>() with provider { LoadTreatmentLogProvider(instance()) }
        bind<LoadDistribution>() with provider { LoadDistributionProvider(instance()) }
        bind<SaveTreatment>() with provider { SaveTreatmentProvider(instance()) }
        bind<SaveTreatmentLog>() with provider { SaveTreatmentLogProvider(instance()) }
        bind<DeleteTreatment>() with provider { DeleteTreatmentProvider(instance()) }
        bind<DeleteTreatmentLog>() with provider { DeleteTreatmentLogProvider(instance()) }
        bind<SavePreferences>() with provider { SavePreferencesProvider(instance()) }
    }

    private fun Kodein.Builder.bindData() {
        bindApi()
        bindStorage()
    }

    private fun Kodein.Builder.bindApi() {
        // As a provider, this builds a new TreatmentServiceProvider and reads its service property
        // on every retrieval.
        bind<TreatmentService>() with provider { TreatmentServiceProvider().service }
        bind<TreatmentRemote>() with provider { TreatmentRemoteProvider(instance()) }
    }

    private fun Kodein.Builder.bindStorage() {
        bind<DailyCumulativeTreatmentUser>() with provider { DailyCumulativeTreatmentUserProvider(instance()) }
        bind<DailyCumulativeTreatmentPub>() with provider { DailyCumulativeTreatmentPubProvider(instance()) }
        bind<DailyCumulativeTreatmentGlobal>() with provider { DailyCumulativeTreatmentGlobalProvider(instance()) }
        bind<TreatmentUserCollection>() with provider { TreatmentUserCollectionProvider(instance()) }
        bind<TreatmentCollectionCollection>() with provider { TreatmentCollectionCollectionProvider(instance()) }
        bind<TreatmentRefCollection>() with provider { TreatmentRefCollectionProvider(instance()) }
        bind<TreatmentSupCollection>() with provider { SupportiveTreatmentCollectionProvider(instance()) }
        bind<TreatmentLogCollection>() with provider { TreatmentLogCollectionProvider(instance()) }
        // The preferences collection and paths are single shared instances, unlike the other
        // storage collections, which are rebuilt on each retrieval.
        bind<PreferencesCollection>() with singleton { PreferencesCollectionProvider(instance()) }
        bind<TreatmentPaths>() with singleton { TreatmentPathsProvider(instance()) }
    }

    private fun Kodein.Builder.bindErrorHandle() {
        // One ErrorHandle is shared by everything that injects it.
        bind<ErrorHandle>() with singleton { ErrorHandleProvider() }
    }
}
