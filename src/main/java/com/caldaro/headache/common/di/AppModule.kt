package com.caldaro.headache.common.di

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.Cache
import okhttp3.Interceptor
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor

object AppModule {

    /**
     * instance() calls inside these bindings run when an object is requested, not while the module
     * is built, so the groups below can depend on each other in any order.
     */
    operator fun invoke(appContext: Context) = module {
        bindUi()
        bindApi(appContext)
        bindStorage(appContext)
        bindSystem(appContext)
        bindTrackers(appContext)
        bindNotificationCenters()
        bindUseCases(appContext)
        bindDomain()
    }

    private fun Kodein.Builder.bindUi() {
        bind<EntriesPresenter>() with provider { EntriesPresenter(instance(), instance(),
                instance(), instance(), instance()) }
        bind<MeasurePresenter>() with provider { MeasurePresenter(instance(), instance()) }
    }

    private fun Kodein.Builder.bindApi(appContext: Context) {
        // One Gson is shared by every injection point. This is possible because Gson keeps no
        // per-call state between conversions.
        bind<Gson>() with singleton { Gson() }
        bind<TimeZoneModule>() with provider { TimeZoneModule() }
        bind<TimestampModule>() with provider { TimestampModule(instance()) }
        bind<DateTimeModule>() with provider { DateTimeModule(instance(), instance()) }
        bind<DateModule>() with provider { DateModule(instance()) }
        bind<Interceptor>() with singleton { CachedNetworkInterceptor() }
        bind<RatesServiceApi>() with provider {
            // The HTTP cache is kept in a "rates" subdirectory of the app cache directory and
            // capped at CACHE_SIZE bytes, which is 20 × 1,048,576 = 20,971,520.
            RatesServiceApi(instance(),
                    Cache(File(appContext.cacheDir, "rates"),
                            CACHE_SIZE.toLong()),
                    Logger.DEFAULT,
                    instance())
        }
    }

    private fun Kodein.Builder.bindStorage(appContext: Context) {
        // A provider, so every resolution calls Realm.getInstance again on the calling thread.
        // Realm instances are confined to the thread that opened them, and each one obtained here
        // has to be closed by whoever received it.
        bind<Realm>() with provider { Realm.getInstance(instance<RealmConfiguration>()) }
        bind<EntryToRealmEntryMapper>() with singleton { EntryToRealmEntryMapper() }
        bind<BoolModifierToRealmBoolModifierMapper>() with provider { BoolModifierToRealmBoolModifierMapper() }
        bind<IntModifierToRealmIntModifierMapper>() with singleton {
            IntModifierToRealmIntModifierMapper()
        }
        bind<TimeRangeModifierToRealmTimeRangeModifierMapper>() with singleton {
            TimeRangeModifierToRealmTimeRangeModifierMapper()
        }
        bind<MeasurementToRealmMeasurementMapper>() with singleton {
            MeasurementToRealmMeasurementMapper()
        }
        bind<RealmEntryToEntryMapper>() with singleton { RealmEntryToEntryMapper() }
        bind<RealmEntryMapper>() with singleton { RealmEntryMapper(instance(), instance(),
                instance()) }
        bind<RealmEntryModifierMapper>() with singleton {
            RealmEntryModifierMapper(instance(), instance(), instance(),
                    instance(), instance())
        }
        bind<RealmEntryStorage>() with provider { RealmEntryStorage(instance(), instance(),
                instance(), instance(), instance()) }
        // As a singleton, Realm.init runs once, the first time any Realm or RealmConfiguration is
        // resolved, so nothing touches Realm before that first injection.
        bind<RealmConfiguration>() with singleton {
            // Realm has to be initialised before a configuration can be built
            Realm.init(appContext)
            RealmConfiguration.Builder().build()
        }
        // Resolves through the RealmEntryStorage binding, so each EntryStorage is a new storage
        // object built with its own newly resolved dependencies.
        bind<EntryStorage>() with provider { instance<RealmEntryStorage>() }
    }

    private fun Kodein.Builder.bindSystem(appContext: Context) {
        bind<WorkerThread>() with provider { WorkerThreadImpl() }
        // The untagged Executor runs work on the Android main thread. Injecting Executor without a
        // tag always yields this one, never the single-thread one below.
        bind<Executor>() with singleton { AndroidSchedulers.mainThread().asExecutor() }
        bind<Handler>() with singleton { Handler(Looper.getMainLooper()) }
        // Only injections that ask for the "singleThread" tag get RxJava's single scheduler, where
        // submitted tasks run one after another on one shared background thread.
        bind<Executor>(tag = "singleThread") with singleton {
            Schedulers.single().asExecutor() as Executor
        }
        bind<AppResourceProvider>() with provider { AppResourceProvider(appContext) }
        bind<DateTimeFormatter>() with provider { DateTimeFormatter() }
        bind<TimeFormatter>() with provider { TimeFormatter(appContext) }
        bind<DateFormatter>() with provider { DateFormatter(appContext) }
        bind<DateFormatterLocal>() with provider { DateFormatterLocal(appContext) }
        bind<TextModifierFormatter>() with provider { TextModifierFormatter(appContext) }
        bind<TextEntryFormatter>() with singleton { TextEntryFormatter(instance(), instance(),
                instance()) }
        bind<TextMoodFormatter>() with singleton { TextMoodFormatter(instance(), instance()) }
        bind<TextRatingFormatter>() with singleton {
            TextRatingFormatter()
        }
        bind<TextInjuryFormatter>() with singleton {
            TextInjuryFormatter(appContext)
        }
        // A singleton that holds on to appContext and the system WallpaperManager for the whole
        // lifetime of the container.
        bind<WallpaperProvider>() with singleton { WallpaperProviderImpl(appContext,
                WallpaperManager.getInstance(appContext)) }
        bind<WallpaperScaler>() with singleton { WallpaperScaler() }
        bind<SharedPreferences>() with singleton {
            PreferenceManager.getDefaultSharedPreferences(appContext)
        }
        // Calendar is mutable, so a provider hands each caller its own copy, set to the time at
        // which it was injected.
        bind<Calendar>() with provider { Calendar.getInstance() }
        // Read at injection time, so a later change of the default locale reaches only objects
        // injected after that change.
        bind<Locale>() with provider { Locale.getDefault() }
        bind<ConnectivityManager>() with provider {
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

    private fun Kodein.Builder.bindTrackers(appContext: Context) {
        bind<EntryTracker>() with singleton { EntryTracker(appContext,
                DefaultTracker.getInstance(appContext)) }
        bind<MeasurementTracker>() with provider { MeasurementTracker(instance()) }
    }

    private fun Kodein.Builder.bindNotificationCenters() {
        // All injection points share one instance of each center. Anything registered on a center
        // is therefore seen by every other holder of it for the lifetime of the container.
        bind<MemberCenter>() with singleton { MemberCenter() }
        bind<EntryCenter>() with singleton { EntryCenter() }
        bind<InjuryCenter>() with singleton { InjuryCenter() }
        bind<MeasurementCenter>() with singleton { MeasurementCenter() }
    }

    private fun Kodein.Builder.bindUseCases(appContext: Context) {
        bind<GetFilteredMeasurementsUseCase>() with provider { GetFilteredMeasurementsUseCase(
                instance(),
                instance(),
                instance(),
                instance()) }
        bind<ObserveEntriesUseCase>() with singleton { ObserveEntriesUseCase(instance()) }
        bind<SaveMeasurementUseCase>() with provider { SaveMeasurementUseCase(instance(),
                instance(),
                instance()) }
        bind<RemoveEntryUseCase>() with provider { RemoveEntryUseCase(instance(),
                instance()) }
        bind<ChangeEntriesUseCase>() with singleton { ChangeEntriesUseCase(instance()) }
        bind<FetchNearestAesthetAtLocationUseCase>() with singleton {
            FetchNearestAesthetAtLocationUseCase(
                    instance())
        }
        bind<LookupEntryUseCase>() with singleton { LookupEntryUseCase(instance()) }
        bind<ObserveInjuriesUseCase>() with provider { ObserveInjuriesUseCase(instance(),
                instance()) }
        bind<SaveTriggerUseCase>() with singleton { SaveTriggerUseCase(instance(),
                instance()) }
        bind<ConvertMeasurementUnitsUseCase>() with provider { ConvertMeasurementUnitsUseCase(
                instance(),
                instance(),
                instance()) }
        bind<ObserveEntryUseCase>() with provider { ObserveEntryUseCase(instance(),
                instance()) }
        bind<StorageProviderUseCase>() with provider { StorageProviderUseCase(instance(),
                instance()) }
        bind<ClearMealDetailsUseCase>() with provider { ClearMealDetailsUseCase(instance(),
                instance()) }
        bind<SaveMealUseCase>() with provider { SaveMealUseCase(instance(),
                instance()) }
        bind<SaveSymptomUseCase>() with singleton { SaveSymptomUseCase(instance(),
                instance()) }
        bind<FetchMealUseCase>() with singleton {
            FetchMealUseCase(instance(),
                    instance())
        }
        bind<FetchProviderUseCase>() with singleton {
            FetchProviderUseCase(instance())
        }
        bind<RemoveAuraUseCase>() with singleton { RemoveAuraUseCase(instance(),
                instance()) }
        bind<RemoveVitalSignsUseCase>() with provider {
            RemoveVitalSignsUseCase(instance(), instance())
        }
        bind<SaveAesthetUseCase>() with singleton {
            SaveAesthetUseCase(instance(),
                    instance())
        }
        bind<SaveEntryUseCase>() with singleton { SaveEntryUseCase(instance(),
                instance()) }
        bind<SaveInjuryUseCase>() with singleton { SaveInjuryUseCase(instance(),
                instance()) }
        bind<SaveTreatmentUseCase>() with provider { SaveTreatmentUseCase(instance(),
                instance()) }
        bind<SaveNoteUseCase>() with provider { SaveNoteUseCase(instance(),
                instance()) }
        bind<RemoveMeasurementUseCase>() with provider { RemoveMeasurementUseCase(instance(),
                instance()) }
        bind<LoadAesthetUseCase>() with provider { LoadAesthetUseCase(instance(),
                instance(),
                appContext) }
        bind<SaveAuraUseCase>() with provider { SaveAuraUseCase(instance(),
        instance(),
                instance()) }
        bind<SaveVitalSignsUseCase>() with provider { SaveVitalSignsUseCase(instance(),
                instance()) }
        bind<GetLocationUseCase>() with provider { GetLocationUseCase(instance(),
                instance(), instance()) }
    }

    private fun Kodein.Builder.bindDomain() {
        bind<InjuryEncoder>() with singleton { InjuryEncoder() }
        bind<DiceIdEncoder>() with singleton { DiceIdEncoder() }
        bind<MeasurementEncoder>() with singleton { MeasurementEncoder() }
        bind<AttributePacker>() with provider { AttributePacker(instance()) }
        bind<HttpParameterPacker>() with provider { HttpParameterPacker(instance(), instance()) }
        bind<QuoteLooper>() with provider { QuoteLooper(instance(), instance()) }
        bind<QuoteSelector>() with provider { QuoteSelector(instance()) }
        bind<AttributeUnpacker>() with provider { AttributeUnpacker(instance()) }
        // Factory bindings need an argument when resolved. Each distinct filter string produces a
        // new MeasurementFilterManager; plain instance() cannot supply it.
        bind<MeasurementFilterManager>() with factory { filter: String -> MeasurementFilterManager(filter,
                instance(), instance(), instance()) }
        bind<JobManager>() with singleton { JobManager(instance()) }
        bind<EntryFilterManager>() with singleton { EntryFilterManager() }
        // Every call gets a new KeyDeriver built from the given seed; nothing is cached per seed.
        bind<KeyDeriver>() with factory { seed: String -> KeyDeriver(seed) }
        bind<Validator>() with factory { pattern: String -> Validator(pattern) }
        bind<GuidGenerator>() with provider { GuidGenerator(instance()) }
        bind<QuoteProvider>() with provider { QuoteProvider(instance()) }
    }

    // 20 MiB HTTP cache for the rates service
    private const val CACHE_SIZE: Int = 1024 * 1024 * 20
}
