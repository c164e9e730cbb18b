/*
 * Declares the app's Kodein dependency graph. Calling AppModule(context) returns the module, and
 * the Kodein.Builder extensions below group the bindings by layer: UI, API, storage, system
 * services, trackers, notification centers, use cases and domain models. Where a scope is written
 * here, it decides how instances are shared. A provider builds a new object on every request, a
 * singleton builds one lazily on first request and then reuses it, and a factory builds from an
 * argument given at resolution. CoroutineContext and Questionnaire each also have a tagged
 * binding, and a consumer picks one by asking with or without the tag.
 */
package com.caldaro.headache.common.di

import android.content.Context
import android.content.pm.PackageInfo
import android.location.Geocoder
import android.location.LocationManager
import com.caldaro.headache.build.BuildVersionProvider
import com.caldaro.headache.common.ErrorReportingTracker
import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.api.AcceptLanguageInterceptor
import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.AuthorizationInterceptor
import com.caldaro.headache.common.api.Network
import com.caldaro.headache.common.api.UserAgentInterceptor
import com.caldaro.headache.common.data.StringResources
import com.caldaro.headache.common.job.JobManager
import com.caldaro.headache.common.job.JobScheduler
import com.caldaro.headache.common.job.NotificationsManager
import com.caldaro.headache.common.job.domain.usecase.AreSystemNotificationsEnabled
import com.caldaro.headache.common.job.domain.usecase.RecordDailyNotificationSent
import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.common.storage.Migrations
import com.caldaro.headache.common.time.Chronometer
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.tracking.StatsTracker
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.caldaro.headache.diary.domain.model.WeatherAnswers
import com.caldaro.headache.diary.domain.model.WeatherQuestionnaire
import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.caldaro.headache.diary.domain.usecase.IsTrackingDayEditable
import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.caldaro.headache.login.data.storage.SessionStorage
import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.caldaro.headache.main.presenter.MainScreenNavigatorPresenter
import com.caldaro.headache.main.view.MainScreenNavigator
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireInMemoryStorage
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.caldaro.headache.register.data.storage.RegisterStorage
import com.caldaro.headache.tracker.data.LocationPermissions
import com.caldaro.headache.tracker.data.LocationServiceSettings
import com.caldaro.headache.tracker.data.QuestionnaireMutex
import com.caldaro.headache.tracker.data.WeatherMutex
import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.caldaro.headache.tracker.domain.model.Weather
import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.caldaro.headache.tracker.domain.usecase.AnswerQuestion
import com.caldaro.headache.tracker.domain.usecase.AnswerSubscription
import com.caldaro.headache.tracker.domain.usecase.ChangeUserLocation
import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.caldaro.headache.tracker.domain.usecase.GetAnswerRangeLimits
import com.caldaro.headache.tracker.domain.usecase.GetAnswers
import com.caldaro.headache.tracker.domain.usecase.GetCurrentLocation
import com.caldaro.headache.tracker.domain.usecase.GetFirstNonAnsweredQuestion
import com.caldaro.headache.tracker.domain.usecase.GetLocationName
import com.caldaro.headache.tracker.domain.usecase.GetNextQuestion
import com.caldaro.headache.tracker.domain.usecase.GetNumberOfQuestions
import com.caldaro.headache.tracker.domain.usecase.GetPreviousQuestion
import com.caldaro.headache.tracker.domain.usecase.GetQuestionDetail
import com.caldaro.headache.tracker.domain.usecase.GetQuestions
import com.caldaro.headache.tracker.domain.usecase.GetUserLocationName
import com.caldaro.headache.tracker.domain.usecase.GetWeatherInUserLocation
import com.caldaro.headache.tracker.domain.usecase.GrantAutomaticLocation
import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.caldaro.headache.tracker.domain.usecase.IsAnswerValid
import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled
import com.caldaro.headache.tracker.domain.usecase.IsQuestionAnswerComputed
import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.caldaro.headache.tracker.domain.usecase.StoreUserLocation
import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.caldaro.headache.user.data.storage.CurrentUserPreferencesStorage
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import okhttp3.Cache
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Holds no state of its own. The application Context reaches the bindings only as a parameter,
 * passed to invoke and to each builder function that needs it.
 */
object AppModule {

    /**
     * instance() calls inside these bindings run when an object is requested, not while the module
     * is built, so the groups below can depend on each other in any order.
     * The module's body is AppModuleInit: the imported modules, then the groups below.
     */
    operator fun invoke(appContext: Context) = module(AppModuleInit(appContext))

    /**
     * Both are provider-scoped, so every injection gets a fresh navigator and presenter. Nothing a
     * presenter keeps in its fields carries over to the next class that requests one.
     */
    internal fun Kodein.Builder.bindUi() {
        bind<MainScreenNavigator>() with provider(MainScreenNavigatorBinding)
        bind<MainScreenNavigatorPresenter>() with provider(MainScreenNavigatorPresenterBinding)
    }

    /**
     * Cache and ApiClient are the only shared objects in this group. The interceptors and Network
     * are rebuilt on each request.
     */
    internal fun Kodein.Builder.bindApi(appContext: Context) {
        // 20 MiB HTTP cache in the app cache directory, one for the whole process.
        bind<Cache>() with singleton(CacheProvider(appContext))
        bind<AcceptLanguageInterceptor>() with provider(AcceptLanguageInterceptorProvider)
        bind<AuthorizationInterceptor>() with provider(AuthorizationInterceptorProvider)
        bind<UserAgentInterceptor>() with provider(UserAgentInterceptorProvider)
        bind<StethoInterceptor>() with provider(StethoInterceptorProvider)
        // If ApiClientProvider resolves the interceptors or the Cache, this singleton keeps the
        // instances it got on its first build for the container's lifetime. Later requests for an
        // interceptor get new objects that the client never sees.
        bind<ApiClient>() with singleton(ApiClientProvider)
        // Network is a provider that takes appContext, so each request builds a new one.
        bind<Network>() with provider(NetworkProvider(appContext))
    }

    /**
     * Preferences, Migrations, SessionStorage and DailyReminderStorage are rebuilt on every
     * request. Every other storage here is a singleton, so any data kept in its fields is shared
     * by all consumers and lasts as long as the container.
     */
    internal fun Kodein.Builder.bindStorage(appContext: Context) {
        bind<Preferences>() with provider(PreferencesProvider(appContext))
        bind<Migrations>() with provider(MigrationsProvider)
        // As a singleton, Room opens headache.db once for the whole process.
        bind<AppDatabase>() with singleton(AppDatabaseProvider(appContext))
        bind<SessionStorage>() with provider(SessionStorageProvider)
        bind<CurrentUserPreferencesStorage>() with singleton(CurrentUserPreferencesStorageProvider)
        bind<DailyReminderStorage>() with provider(DailyReminderStorageProvider)
        bind<RegisterStorage>() with singleton(RegisterStorageProvider)
        bind<OnboardingFinishedStorage>() with singleton(OnboardingFinishedStorageProvider)
        bind<OnboardingFirstAcceptedSectionStorage>() with singleton(OnboardingFirstAcceptedSectionStorageProvider)
        // If these three became providers, each consumer would get its own instance and would not
        // see what another consumer stored in it.
        bind<OnboardingQuestionnaireInMemoryStorage>() with singleton(OnboardingQuestionnaireInMemoryStorageProvider)
        bind<QuestionnaireInMemoryStorage>() with singleton(QuestionnaireInMemoryStorageProvider)
        bind<TriggerMapsInMemoryStorage>() with singleton(TriggerMapsInMemoryStorageProvider)
    }

    internal fun Kodein.Builder.bindSystem(appContext: Context) {
        // TimeFactory runs again on every request. The Chronometer below is built once, and every
        // consumer shares that one instance.
        bind<Time>() with provider(TimeFactory)
        bind<Chronometer>() with singleton(ChronometerBinding)
        // The untagged CoroutineContext is the IO pool the presenters await on.
        bind<CoroutineContext>() with singleton(IoDispatcherBinding)
        // Only injections that ask for the "singleThread" tag get this one, where submitted tasks
        // run one after another on one shared background thread.
        bind<CoroutineContext>(tag = "singleThread") with singleton(SingleThreadDispatcherBinding)
        // Geocoder, Locale and the location bindings down to LocationServiceSettings are
        // providers. Each request runs its binding again, passing appContext where the binding
        // takes it.
        bind<Geocoder>() with provider(GeocoderBinding(appContext))
        // Because this is a provider, Locale is obtained again on every injection rather than
        // fixed at the first one. Only the objects that were injected earlier keep the value they
        // received.
        bind<Locale>() with provider(LocaleBinding)
        bind<LocationManager>() with provider(LocationManagerBinding(appContext))
        bind<FusedLocationProviderClient>() with provider(FusedLocationProviderBinding(appContext))
        bind<LocationPermissions>() with provider(LocationPermissionsBinding(appContext))
        bind<LocationServiceSettings>() with provider(LocationServiceSettingsFactory(appContext))
        // Both mutexes are singletons, so every class that injects WeatherMutex or
        // QuestionnaireMutex holds the same object. As providers, each consumer would get a
        // separate instance.
        bind<WeatherMutex>() with singleton(WeatherMutexFactory)
        bind<QuestionnaireMutex>() with singleton(QuestionnaireMutexFactory)
        // ExpressionEvaluator, StringResources and Gson are each built once and then shared by
        // every consumer.
        bind<ExpressionEvaluator>() with singleton(ExpressionEvaluatorFactory)
        bind<StringResources>() with singleton(StringResourcesFactory(appContext))
        // PackageInfoFactory runs only on the first request. Later consumers get that same
        // PackageInfo object for the life of the container, and it is not read again.
        bind<PackageInfo>() with singleton(PackageInfoFactory(appContext))
        bind<Gson>() with singleton(GsonFactory)
        // JobScheduler is built once from appContext and shared. JobManager, on the next line, is
        // created anew for each request.
        bind<JobScheduler>() with singleton(JobSchedulerFactory(appContext))
        bind<JobManager>() with provider(JobManagerFactory)
        bind<BuildVersionProvider>() with provider(BuildVersionProviderFactory)
        // NotificationsManager is a provider, so each injection builds its own instance from
        // appContext.
        bind<NotificationsManager>() with provider(NotificationsManagerBinding(appContext))
    }

    internal fun Kodein.Builder.bindTrackers(appContext: Context) {
        // Both trackers are providers, so each injection point gets a tracker built separately by
        // its binding.
        bind<StatsTracker>() with provider(GAStatsTrackerBinding(appContext))
        bind<ErrorReportingTracker>() with provider(NonFatalErrorTrackerBinding)
    }

    /**
     * Each notification center is a singleton. Every class that injects one of these types talks
     * to the same object, so something posted by one consumer can reach another. As providers,
     * each injection would get an unconnected instance.
     */
    internal fun Kodein.Builder.bindNotificationCenters() {
        bind<AnswerNotificationCenter>() with singleton(AnswerNotificationCenterBinding)
        bind<SessionNotificationCenter>() with singleton(SessionNotificationCenterBinding)
        bind<TrackingAlertsNotificationCenter>() with singleton(TrackingAlertsNotificationCenterBinding)
        bind<TreatmentNotificationCenter>() with singleton(TreatmentNotificationCenterBinding)
    }

    /**
     * Scopes here are mixed and matter to callers. Provider use cases are rebuilt per request, and
     * singleton ones are shared. Lines written as `with SomethingBinding()` pass a binding object
     * whose scope is set inside that class, not in this file.
     */
    internal fun Kodein.Builder.bindUseCases(appContext: Context) {
        bind<GetNumberOfQuestions>() with provider(GetNumberOfQuestionsBinding)
        // The scope of this binding is not chosen here. It is whatever binding object
        // GetQuestionsBinding() returns, so check that class before assuming that instances are
        // shared or fresh.
        bind<GetQuestions>() with GetQuestionsBinding()
        bind<GetQuestionDetail>() with GetQuestionDetailBinding()
        bind<GetAnswers>() with GetAnswersBinding()
        bind<GetUserLocationName>() with GetUserLocationNameBinding()
        // Singleton, so every consumer shares one GetWeatherInUserLocation and any state it keeps
        // between calls.
        bind<GetWeatherInUserLocation>() with singleton(GetWeatherInUserLocationBinding)
        bind<ShouldDisplayScheduledMessage>() with provider(ShouldDisplayScheduledMessageBinding)
        bind<GrantAutomaticLocation>() with singleton(GrantAutomaticLocationBinding)
        bind<AnswerQuestion>() with provider(AnswerQuestionBinding)
        bind<IsAnswerValid>() with provider(IsAnswerValidBinding)
        bind<GetAnswerRangeLimits>() with provider(GetAnswerRangeLimitsBinding)
        bind<GetNextQuestion>() with provider(GetNextQuestionBinding)
        bind<GetFirstNonAnsweredQuestion>() with provider(GetFirstNonAnsweredQuestionBinding)
        bind<GetPreviousQuestion>() with provider(GetPreviousQuestionBinding)
        // From this line through GetAddress, the use cases are singletons. If one of them resolves
        // provider-scoped dependencies when it is built, it keeps those first instances.
        bind<IsQuestionAnswerComputed>() with singleton(IsQuestionAnswerComputedBinding)
        bind<StoreUserLocation>() with singleton(StoreUserLocationBinding)
        bind<GetCurrentLocation>() with singleton(GetCurrentLocationBinding)
        bind<GetLocationName>() with singleton(GetLocationNameBinding)
        bind<AnswerSubscription>() with singleton(AnswerSubscriptionBinding)
        bind<SendAllAnswers>() with singleton(SendAllAnswersBinding)
        bind<ChangeUserLocation>() with singleton(ChangeUserLocationBinding)
        bind<GetAddress>() with singleton(GetAddressBinding)
        // As on the earlier lines of this form, the scope from here to the end of the group comes
        // from each binding class.
        bind<HasAccessToLocation>() with HasAccessToLocationBinding()
        bind<IsLocationServiceEnabled>() with IsLocationServiceEnabledBinding()
        bind<GetDailyReminder>() with GetDailyReminderBinding()
        // RescheduleAlarmsBinding is the only binding of this form that takes appContext.
        bind<RescheduleAlarms>() with RescheduleAlarmsBinding(appContext)
        bind<RecordDailyNotificationSent>() with RecordDailyNotificationSentBinding()
        bind<ResetDailyReminder>() with ResetDailyReminderBinding()
        bind<AreSystemNotificationsEnabled>() with AreSystemNotificationsEnabledBinding()
    }

    /**
     * Most domain models are providers, so each request builds a fresh, unshared object. The
     * Questionnaire and decorator bindings are factories and need an argument when resolved.
     */
    internal fun Kodein.Builder.bindDomain() {
        bind<WeatherQuestionnaire>() with provider(WeatherQuestionnaireProvider)
        bind<Weather>() with provider(WeatherBinding)
        bind<WeatherAnswers>() with provider(WeatherAnswersBinding)
        bind<TrackingQuestionnaire>() with provider(TrackingQuestionnaireBinding)
        bind<AnswersHistory>() with provider(AnswersHistoryBinding)
        bind<Answers>() with provider(AnswersBinding)
        bind<IsTrackingDayEditable>() with provider(IsTrackingDayEditableBinding)
        bind<GetEditableTrackingDays>() with provider(GetEditableTrackingDaysBinding)
        // Factory bindings need an argument when resolved: the untagged factory hands out the
        // questionnaire of the given type wrapped in the weather and medication decorators.
        bind<Questionnaire>() with factory(MedicationQuestionDecoratorBinding)
        // The bare questionnaire of each type, for callers asking for the "BaseQuestionnaire" tag.
        bind<Questionnaire>(tag = "BaseQuestionnaire") with factory { type: Questionnaire.Type ->
            when (type) {
                // The when is the lambda's return value, so it must cover every
                // Questionnaire.Type. Adding a type fails to compile until it gets a branch here.
                // Each branch looks up the container when the factory is called. For example,
                // Type.Daily gives a new DailyQuestionnaire on every call, because its binding
                // further down is a provider.
                Questionnaire.Type.Daily -> instance<DailyQuestionnaire>()
                Questionnaire.Type.SuspectedTriggers -> instance<TriggersQuestionnaire>()
                Questionnaire.Type.Onboarding -> instance<OnboardingQuestionnaire>()
            }
        }
        // TriggersQuestionnaire and DailyQuestionnaire are providers, so the factory above never
        // returns the same questionnaire object twice for these two types.
        bind<TriggersQuestionnaire>() with provider(TriggersQuestionnaireProvider)
        bind<DailyQuestionnaire>() with provider(DailyQuestionnaireProvider)
        // Decorators are factories, so each resolution takes an argument and builds a new
        // decorator for it rather than reusing one.
        bind<WeatherQuestionDecorator>() with factory(WeatherQuestionDecoratorFactory)
        bind<MedicationQuestionDecorator>() with factory(MedicationQuestionDecoratorFactory)
        // MarkCachedCurrentUserAsPremium and DailyReminder are providers, rebuilt on every
        // request.
        bind<MarkCachedCurrentUserAsPremium>() with provider(MarkCachedCurrentUserAsPremiumProvider)
        bind<DailyReminder>() with provider(DailyReminderBinding)
    }
}
