/*
 * Registers the treatment feature's Kodein bindings: presenters, a stats tracker, domain models
 * and use cases, API clients, storages and an error strategy, each group in its own extension on
 * Kodein.Builder. The group functions have no effect until one of them runs inside a builder
 * block; the installer named in the invoke comment runs them. Most bindings are providers, so
 * Kodein calls the creation function again on every retrieval and callers never share those
 * objects. Exactly three bindings are singletons, and any state that must outlive one retrieval
 * can only live in those three.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.di.module
import com.caldaro.headache.tracker.domain.model.TreatmentAnswerValueStrategy
import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.caldaro.headache.treatment.data.api.TreatmentApiClient
import com.caldaro.headache.treatment.data.storage.MedicationNameStorage
import com.caldaro.headache.treatment.data.storage.MedicationNamesFileStorage
import com.caldaro.headache.treatment.data.storage.MedicationOveruseUiMetadataStorage
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNameStorage
import com.caldaro.headache.treatment.data.storage.NonPharmacologicNamesFileStorage
import com.caldaro.headache.treatment.data.storage.TreatmentDao
import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage
import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.caldaro.headache.treatment.domain.model.MedicationNames
import com.caldaro.headache.treatment.domain.model.MedicationOveruseAlgorithm
import com.caldaro.headache.treatment.domain.model.NonPharmacologicNames
import com.caldaro.headache.treatment.domain.model.TreatmentPackages
import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.domain.usecase.CreateNewTreatment
import com.caldaro.headache.treatment.domain.usecase.DeleteTreatment
import com.caldaro.headache.treatment.domain.usecase.DisableTreatment
import com.caldaro.headache.treatment.domain.usecase.GetDrugNamesContainingString
import com.caldaro.headache.treatment.domain.usecase.GetMedicationOveruse
import com.caldaro.headache.treatment.domain.usecase.GetMedicationOveruseUIMetadata
import com.caldaro.headache.treatment.domain.usecase.GetNonPharmacologicalTreatmentsNamesContaining
import com.caldaro.headache.treatment.domain.usecase.GetSegment
import com.caldaro.headache.treatment.domain.usecase.GetSingleInterventionTreatments
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentById
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentPackageSuggestions
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentSummary
import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentsByType
import com.caldaro.headache.treatment.domain.usecase.TreatmentSubscription
import com.caldaro.headache.treatment.domain.usecase.UpdateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulationPresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentFrequencyPresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentInterventionDatePresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentNamePresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentPresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentSummaryPresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentTypePresenter
import com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyPresenter
import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.caldaro.headache.treatment.presenter.EditTreatmentsPresenter
import com.caldaro.headache.treatment.presenter.MedicationOverusePresenter
import com.caldaro.headache.treatment.presenter.MigraineTreatmentPresenter
import com.caldaro.headache.treatment.presenter.OtherMedicationPresenter
import com.caldaro.headache.treatment.presenter.TreatmentPresenter
import com.caldaro.headache.treatment.presenter.TreatmentSummaryPresenter
import com.caldaro.headache.treatment.stats.TreatmentStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

internal object TreatmentModule {
    /**
     * Bindings resolve lazily when first retrieved, so group order does not matter, but binding
     * the same type twice in this builder makes Kodein reject it unless overriding is enabled.
     * The body is TreatmentModuleInstaller, which also imports the user and tutorial modules.
     */
    operator fun invoke() = module(TreatmentModuleInstaller)

    /**
     * Binds all 15 presenters as providers. Two screens that retrieve the same presenter type each
     * get their own object, and a screen that retrieves one twice gets two. Nothing here carries
     * presenter state from one retrieval to the next.
     */
    internal fun Kodein.Builder.bindUI() {
        // provider takes the factory value as its creation function and runs it again on every
        // retrieval. Changing one of these to singleton would make every screen that injects that
        // presenter share the same object.
        bind<TreatmentPresenter>() with provider(treatmentPresenterFactory)
        bind<MigraineTreatmentPresenter>() with provider(migraineTreatmentPresenterFactory)
        bind<CreateTreatmentPresenter>() with provider(createTreatmentPresenterFactory)
        bind<CreateTreatmentTypePresenter>() with provider(createTreatmentTypePresenterFactory)
        bind<CreateTreatmentNamePresenter>() with provider(CreateTreatmentNameBinding)
        bind<CreateTreatmentDoseFormulationPresenter>() with provider(CreateTreatmentDoseFormulationBinding)
        bind<MedicationOverusePresenter>() with provider(MedicationOveruseBinding)
        bind<OtherMedicationPresenter>() with provider(OtherMedicationBinding)
        bind<TreatmentSummaryPresenter>() with provider(TreatmentSummaryBinding)
        bind<CreateTreatmentFrequencyPresenter>() with provider(createTreatmentFrequencyPresenterFactory)
        bind<CreateTreatmentInterventionDatePresenter>() with provider(createTreatmentInterventionDatePresenterFactory)
        bind<EditTreatmentPresenter>() with provider(editTreatmentPresenterFactory)
        bind<EditTreatmentFrequencyPresenter>() with provider(editTreatmentFrequencyPresenterFactory)
        bind<CreateTreatmentSummaryPresenter>() with provider(createTreatmentSummaryPresenterFactory)
        bind<EditTreatmentsPresenter>() with provider(editTreatmentsPresenterFactory)
    }

    /**
     * The tracker is rebuilt on each retrieval, so any counters it keeps in its own fields start
     * over for each new instance.
     */
    internal fun Kodein.Builder.bindTracker() {
        bind<TreatmentStatsTracker>() with provider(TreatmentStatsTrackerBinding)
    }

    /**
     * Binds 22 domain models and use cases, all as providers. A use case that needs state shared
     * across retrievals must reach it through one of the singleton bindings in bindStorage or
     * bindErrorHandle, because its own fields are rebuilt each time.
     */
    internal fun Kodein.Builder.bindDomain() {
        bind<Treatments>() with provider(TreatmentsBinding)
        bind<MedicationNames>() with provider(MedicationNamesFactory)
        bind<NonPharmacologicNames>() with provider(nonPharmacologicNamesFactory)
        bind<TreatmentPackages>() with provider(TreatmentPackagesFactory)
        bind<MedicationOveruseAlgorithm>() with provider(MedicationOveruseAlgorithmBinding)
        // This type comes from the tracker's domain package but is bound here. Any other module
        // installed into the same container must not bind it again.
        bind<TreatmentAnswerValueStrategy>() with provider(TreatmentAnswerValueStrategyFactory)
        bind<GetTreatments>() with provider(GetTreatmentsFactory)
        bind<GetTreatmentsByType>() with provider(GetTreatmentsByTypeFactory)
        bind<GetSingleInterventionTreatments>() with provider(GetSingleInterventionTreatmentsFactory)
        bind<GetTreatmentById>() with provider(GetTreatmentByIdFactory)
        bind<CreateNewTreatment>() with provider(CreateNewTreatmentBinding)
        bind<UpdateTreatment>() with provider(UpdateTreatmentBinding)
        bind<DisableTreatment>() with provider(DisableTreatmentBinding)
        bind<DeleteTreatment>() with provider(DeleteTreatmentBinding)
        bind<GetTreatmentSummary>() with provider(GetTreatmentSummaryBinding)
        bind<GetMedicationOveruse>() with provider(GetMedicationOveruseBinding)
        bind<GetMedicationOveruseUIMetadata>() with provider(GetMedicationOveruseUIMetadataFactory)
        bind<GetSegment>() with provider(GetSegmentFactory)
        bind<GetDrugNamesContainingString>() with provider(GetDrugNamesContainingStringBinding)
        bind<GetNonPharmacologicalTreatmentsNamesContaining>() with provider(GetNonPharmacologicalTreatmentsNamesContainingBinding)
        bind<GetTreatmentPackageSuggestions>() with provider(GetTreatmentPackageSuggestionsBinding)
        bind<TreatmentSubscription>() with provider(TreatmentSubscriptionFactory)
    }

    /**
     * bindApi and bindStorage are private, so the data layer is installed only through this
     * function, and the two groups always arrive together.
     */
    internal fun Kodein.Builder.bindData() {
        bindApi()
        bindStorage()
    }

    private fun Kodein.Builder.bindApi() {
        // Both clients wrap the app-wide ApiClient.
        bind<TreatmentApiClient>() with provider { TreatmentApiClient(instance()) }
        bind<DrugsApiClient>() with provider { DrugsApiClient(instance()) }
    }

    private fun Kodein.Builder.bindStorage() {
        // The name storages and their file-backed counterparts are bound as separate types. A
        // consumer that injects both gets two independent objects, each built fresh for that
        // retrieval.
        bind<MedicationNameStorage>() with provider(medicationNameStorageFactory)
        bind<NonPharmacologicNameStorage>() with provider(nonPharmacologicNameStorageFactory)
        bind<MedicationNamesFileStorage>() with provider(medicationNamesFileStorageFactory)
        bind<NonPharmacologicNamesFileStorage>() with provider(nonPharmacologicNamesFileStorageFactory)
        // The sync storage, the treatment storage and both DAOs are providers, so the instances
        // they return are never reused across retrievals.
        bind<TreatmentSyncStorage>() with provider(treatmentSyncStorageFactory)
        bind<TreatmentStorage>() with provider(TreatmentStorageBinding)
        bind<TreatmentDao>() with provider(TreatmentDaoBinding)
        bind<TreatmentNameDao>() with provider(TreatmentNameDaoBinding)
        // The in-memory storages are single shared instances, unlike the other storages, which
        // are rebuilt on each retrieval.
        bind<TreatmentPackagesStorage>() with singleton(TreatmentPackagesStorageBinding)
        // singleton runs its creation function on the first retrieval and then hands back that
        // same object for the life of the container. The metadata cached here is therefore seen by
        // every use case that injects it, including GetMedicationOveruseUIMetadata.
        bind<MedicationOveruseUiMetadataStorage>() with singleton(medicationOveruseUiMetadataStorageFactory)
    }

    /**
     * Presenters that inject IllegalStateStrategy fail at retrieval time unless this function ran
     * on the same builder, or on one imported into it.
     */
    internal fun Kodein.Builder.bindErrorHandle() {
        // One strategy is shared by everything that injects it.
        bind<IllegalStateStrategy>() with singleton(createTreatmentFragmentListenerStrategyFactory)
    }
}
