/*
 * Wires the tracker feature into Kodein dependency injection, grouped by layer: data sources,
 * storage and DAOs; presenters and an adapter factory; and a base questionnaire chosen by type.
 * Each binding names a factory or binding object that builds the instance. Most bindings use
 * provider, so every lookup builds a fresh object, while AddressProvider is a singleton shared
 * within one Kodein container. The domain binding is a tagged factory that takes a
 * Questionnaire.Type and resolves the matching concrete questionnaire from the same container, so
 * those questionnaire types must be bound elsewhere before it is used.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.diary.data.api.answer.AnswersApiClient
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.data.api.snapshot.SnapshotsApiClient
import com.caldaro.headache.diary.data.storage.answer.AnswerDao
import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotReportStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.caldaro.headache.tracker.data.AddressProvider
import com.caldaro.headache.tracker.data.LocationManager
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.data.api.WeatherApiClient
import com.caldaro.headache.tracker.data.storage.WeatherDao
import com.caldaro.headache.tracker.data.storage.WeatherStorage
import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.presenter.QuestionTrackerPresenter
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationPresenter
import com.caldaro.headache.tracker.presenter.location.LocationPickerPresenter
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

/**
 * The binding functions are extensions on Kodein.Builder, so they can only be called inside a
 * builder block, such as the one that invoke hands to TrackerModuleConfiguration.
 */
object TrackerModule {

    /**
     * Because invoke is an operator, callers obtain the module by writing TrackerModule(). Each
     * call runs module again and returns a new Kodein.Module.
     */
    operator fun invoke(): Kodein.Module = module {
        // Passes the block's Kodein.Builder receiver to TrackerModuleConfiguration, and the
        // bindings are registered through it. The constructed object is not kept.
        TrackerModuleConfiguration(this)
    }

    /**
     * Bindings that need platform services or the database resolve their own dependencies from the
     * container when first requested, so those dependencies must be bound in the same Kodein for
     * lookups to succeed.
     */
    internal fun Kodein.Builder.bindData() {
        /**
         * LocationProvider
         */
        bind<LocationProvider>() with provider(locationProviderFactory)
        /**
         * AddressProvider
         */
        bind<AddressProvider>() with singleton(AddressProviderFactory)
        /**
         * LocationManager
         */
        bind<LocationManager>() with provider(FusedLocationManagerFactory)
        /**
         * AnswersApiClient
         */
        bind<AnswersApiClient>() with provider(AnswersApiClientFactory)
        /**
         * WeatherApiClient
         */
        bind<WeatherApiClient>() with provider(WeatherApiClientFactory)
        /**
         * SnapshotsApiClient
         */
        bind<SnapshotsApiClient>() with provider(SnapshotsApiClientFactory)
        /**
         * QuestionnaireApiClient
         */
        bind<QuestionnaireApiClient>() with provider(QuestionnaireApiClientFactory)
        /**
         * AnswerStorage
         */
        bind<AnswerStorage>() with provider(AnswerStorageFactory)
        /**
         * WeatherStorage
         */
        bind<WeatherStorage>() with provider(WeatherStorageBinding)
        /**
         * QuestionnaireStorage
         */
        bind<QuestionnaireStorage>() with provider(questionnaireStorageFactory)
        /**
         * AnswerHistoryStorage
         */
        bind<AnswerHistoryStorage>() with provider(answerHistoryStorageFactory)
        /**
         * QuestionnaireSyncStorage
         */
        bind<QuestionnaireSyncStorage>() with provider(questionnaireSyncStorageFactory)
        /**
         * AnswerDao
         */
        // The DAO is fetched from the AppDatabase on each request, so an AppDatabase binding
        // must exist in the same Kodein.
        bind<AnswerDao>() with provider(answerDaoFactory)
        /**
         * WeatherDao
         */
        bind<WeatherDao>() with provider(weatherDaoFactory)
        /**
         * QuestionnaireDao
         */
        bind<QuestionnaireDao>() with provider(questionnaireDaoFactory)
        /**
         * SnapshotReportStorage
         */
        bind<SnapshotReportStorage>() with provider(SnapshotReportStorageFactory)
        /**
         * SnapshotStorage
         */
        bind<SnapshotStorage>() with provider(SnapshotStorageFactory)
        /**
         * SnapshotSummaryStorage
         */
        bind<SnapshotSummaryStorage>() with provider(SnapshotSummaryStorageFactory)
        /**
         * MidasGradesStorage
         */
        bind<MidasGradesStorage>() with provider(MidasGradesStorageFactory)
        /**
         * AnswerHistoryDao
         */
        bind<AnswerHistoryDao>() with provider(AnswerHistoryDaoFactory)
        /**
         * AnswerSyncStorage
         */
        bind<AnswerSyncStorage>() with provider(AnswerSyncStorageFactory)
    }

    internal fun Kodein.Builder.bindUI() {
        // provider hands out a new presenter or factory on every request.
        bind<QuestionTrackerPresenter>() with provider(QuestionTrackerPresenterBinding)
        // A screen that resolves this presenter twice gets two separate instances, so any state
        // that should be shared must live outside the presenter.
        bind<QuestionnairePresenter>() with provider(QuestionnairePresenterBinding)
        bind<LocationPickerPresenter>() with provider(LocationPickerPresenterBinding)
        bind<TrackerQuestionConfirmationPresenter>() with provider(TrackerQuestionConfirmationPresenterBinding)
        // The nested Factory type is bound here, not QuestionOptionsAdapter itself, so lookups
        // return a factory object.
        bind<QuestionOptionsAdapter.Factory>() with provider(QuestionOptionsAdapterFactoryBinding)
    }

    // Base questionnaire for each questionnaire type
    internal fun Kodein.Builder.bindDomain() {
        // Retrieval needs both the "BaseQuestionnaire" tag and a Questionnaire.Type argument, and
        // the when is re-evaluated on every call. For example, passing Type.Daily returns whatever
        // the DailyQuestionnaire binding yields. The when is the lambda's result, so it must be
        // exhaustive, and a new Type constant will not compile until a branch is added.
        bind<Questionnaire>("BaseQuestionnaire") with factory { type: Questionnaire.Type ->
            when (type) {
                // If no DailyQuestionnaire binding exists in the container, this lookup fails at
                // runtime with a Kodein not-found error rather than at injection setup.
                Questionnaire.Type.Daily -> instance<DailyQuestionnaire>()
                // SuspectedTriggers maps to TriggersQuestionnaire, which lives in the
                // individualmaps package rather than in the tracker.
                Questionnaire.Type.SuspectedTriggers -> instance<TriggersQuestionnaire>()
                // OnboardingQuestionnaire comes from the onboarding package, so this factory ties
                // the tracker module to bindings supplied by that feature.
                Questionnaire.Type.Onboarding -> instance<OnboardingQuestionnaire>()
            }
        }
    }
}
