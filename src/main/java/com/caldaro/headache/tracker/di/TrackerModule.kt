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
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

object TrackerModule {

    operator fun invoke(): Kodein.Module = module {
        // Calling invoke() again builds a new Kodein.Module with fresh binding definitions.
        bindDomain()
        bindData()
        bindUI()
    }

    /**
     * The instance() calls run inside the lambdas, so dependencies are resolved when an object is
     * requested, not when the module is built. The order of these bindings therefore does not
     * matter, but binding one type twice without a tag makes Kodein reject the module.
     */
    private fun Kodein.Builder.bindData() {
        /**
         * LocationProvider
         */
        bind<LocationProvider>() with provider { LocationDataProvider(instance()) }
        /**
         * AddressProvider
         */
        bind<AddressProvider>() with singleton { LocationDataProvider(instance()) }
        /**
         * LocationManager
         */
        bind<LocationManager>() with provider {
            // Each constructor argument is looked up by its parameter type, so every one of those
            // types needs its own binding.
            LocationManagerImpl(instance(), instance(), instance())
        }
        /**
         * AnswersApiClient
         */
        bind<AnswersApiClient>() with provider {
            AnswersApiClientImpl(instance(), instance())
        }
        /**
         * WeatherApiClient
         */
        bind<WeatherApiClient>() with provider {
            WeatherApiClientImpl(instance())
        }
        /**
         * SnapshotsApiClient
         */
        bind<SnapshotsApiClient>() with provider {
            SnapshotsApiClientImpl(instance())
        }
        /**
         * QuestionnaireApiClient
         */
        bind<QuestionnaireApiClient>() with provider {
            QuestionnaireApiClientImpl(instance())
        }
        /**
         * AnswerStorage
         */
        bind<AnswerStorage>() with provider {
            AnswerRepository(instance(), instance(), instance(), instance(), instance(), instance())
        }
        /**
         * WeatherStorage
         */
        bind<WeatherStorage>() with provider {
            WeatherRepository(instance(), instance(), instance())
        }
        /**
         * QuestionnaireStorage
         */
        bind<QuestionnaireStorage>() with provider {
            QuestionnaireRepository(instance(), instance(), instance(), instance())
        }
        /**
         * AnswerHistoryStorage
         */
        bind<AnswerHistoryStorage>() with provider {
            AnswerHistoryRepository(instance(), instance())
        }
        /**
         * QuestionnaireSyncStorage
         */
        bind<QuestionnaireSyncStorage>() with provider {
            // QuestionnaireStorage and QuestionnaireSyncStorage each get their own new
            // QuestionnaireRepository per request. They share no instance, so any state held in
            // the repository is not seen through the other interface.
            QuestionnaireRepository(instance(), instance(), instance(), instance())
        }
        /**
         * AnswerDao
         */
        bind<AnswerDao>() with provider {
            // The DAO is fetched from the AppDatabase on each request, so an AppDatabase binding
            // must exist in the same Kodein.
            instance<AppDatabase>().answerDao()
        }
        /**
         * WeatherDao
         */
        bind<WeatherDao>() with provider {
            instance<AppDatabase>().weatherDao()
        }
        /**
         * QuestionnaireDao
         */
        bind<QuestionnaireDao>() with provider {
            instance<AppDatabase>().questionnaireDao()
        }
        /**
         * SnapshotReportStorage
         */
        bind<SnapshotReportStorage>() with provider {
            SnapshotReportRepository(instance(), instance(), instance())
        }
        /**
         * SnapshotStorage
         */
        bind<SnapshotStorage>() with provider {
            SnapshotRepository(instance(), instance(), instance())
        }
        /**
         * SnapshotSummaryStorage
         */
        bind<SnapshotSummaryStorage>() with provider {
            SnapshotSummaryRepository(instance(), instance(), instance())
        }
        /**
         * MidasGradesStorage
         */
        bind<MidasGradesStorage>() with provider {
            MidasGradesRepository(instance(), instance(), instance(), instance())
        }
        /**
         * AnswerHistoryDao
         */
        bind<AnswerHistoryDao>() with provider {
            instance<AppDatabase>().answerHistoryDao()
        }
        /**
         * AnswerSyncStorage
         */
        bind<AnswerSyncStorage>() with provider {
            // Same for AnswerHistoryStorage and AnswerSyncStorage: both are separate
            // AnswerHistoryRepository instances.
            AnswerHistoryRepository(instance(), instance())
        }
    }

    private fun Kodein.Builder.bindUI() {
        // provider hands out a new fragment on every request.
        bind<RecapFragment>() with provider { RecapFragment() }
        bind<ArcsFragment>() with provider { ArcsFragment() }
        bind<InfoDeleteFragment>() with provider { InfoDeleteFragment() }
        bind<MetricsFragment>() with provider { MetricsFragment() }
        bind<GraphFragment>() with provider { GraphFragment() }
    }

    // Base questionnaire for each questionnaire type
    private fun Kodein.Builder.bindDomain() {
        // Tagged factory: callers must ask for the "BaseQuestionnaire" tag and pass a
        // Questionnaire.Type, and each call builds a new questionnaire. The when is the lambda's
        // result, so it must cover every Type and a new enum value will not compile until it gets
        // a branch here.
        bind<Questionnaire>("BaseQuestionnaire") with factory { type: Questionnaire.Type ->
            when (type) {
                Questionnaire.Type.Daily -> DailyQuestionnaire()
                Questionnaire.Type.SuspectedTriggers -> SuspectedTriggersQuestionnaire()
                Questionnaire.Type.Onboarding -> OnboardingQuestionnaire()
            }
        }
    }
}
