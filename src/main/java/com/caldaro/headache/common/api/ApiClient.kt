/*
 * Builds one Retrofit instance over one OkHttp client and creates a typed service object for each
 * backend area when the client is constructed. Every request passes the application interceptors
 * in this order: language, user agent, then authorization. It then reaches the Stetho network
 * interceptor, and responses are kept in the shared cache. Callers use an API property to make
 * calls. toErrorBody decodes the payload of a failed response with the same Gson converter, and
 * urlFromPath turns a server-relative path into an absolute URL.
 */
package com.caldaro.headache.common.api

import com.caldaro.headache.build.CaldaroBuildConfig
import com.caldaro.headache.common.ErrorReportingTracker
import com.caldaro.headache.diary.data.api.answer.AnswersApi
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApi
import com.caldaro.headache.diary.data.api.snapshot.SnapshotApi
import com.caldaro.headache.digitalreport.data.api.MidasReportApi
import com.caldaro.headache.individualmaps.data.api.SuspectedTriggersApi
import com.caldaro.headache.login.data.api.AuthApi
import com.caldaro.headache.modules.data.api.ModulesApi
import com.caldaro.headache.personalreport.data.api.RequestPersonalAnalyticalReportApi
import com.caldaro.headache.personalreport.data.api.ResendActivationApi
import com.caldaro.headache.profile.data.api.CouponCodeApi
import com.caldaro.headache.profile.data.api.CustomFactorsApi
import com.caldaro.headache.profile.data.api.FactorsApi
import com.caldaro.headache.profile.data.api.SettingsApi
import com.caldaro.headache.register.data.api.RegisterApi
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.data.api.WeatherApi
import com.caldaro.headache.treatment.data.api.DrugsApi
import com.caldaro.headache.treatment.data.api.TreatmentApi
import com.caldaro.headache.upgrade.data.api.PurchaseApi
import com.caldaro.headache.user.data.api.UserApi
import com.caldaro.headache.welcome.data.api.StatusApi
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.JsonParseException
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import kotlin.reflect.KClass

/**
 * One Retrofit client for the whole backend: every request goes through the HTTP cache and the
 * interceptors, and each Retrofit interface is created once. baseUrl ends in "/".
 */
@OpenForTesting
class ApiClient(
    cache: Cache,
    val baseUrl: String = CaldaroBuildConfig.apiUrl(),
    acceptLanguageInterceptor: AcceptLanguageInterceptor,
    authorizationInterceptor: AuthorizationInterceptor,
    stethoInterceptor: StethoInterceptor,
    private val errorReportingTracker: ErrorReportingTracker,
    userAgentInterceptor: UserAgentInterceptor
) {

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL path doesn't end in
     * "/", so a bad baseUrl fails as soon as the client is built. Application interceptors run in
     * the order they were added, and each one sees the request the previous one produced. Stetho
     * is a network interceptor, so it is skipped for responses served straight from the cache.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(acceptLanguageInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(authorizationInterceptor)
                .addNetworkInterceptor(stethoInterceptor)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * retrofit.create returns a proxy that builds calls only when its methods are invoked, so
     * creating every service here sends no requests; this one is reached only through
     * getAnswersApi.
     */
    private val answersApi: AnswersApi = retrofit.create(AnswersApi::class.java)

    val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    val userApi: UserApi = retrofit.create(UserApi::class.java)
    val statusApi: StatusApi = retrofit.create(StatusApi::class.java)
    /**
     * Services marked internal are visible only inside this module, while the rest are public.
     */
    internal val registerApi: RegisterApi = retrofit.create(RegisterApi::class.java)
    internal val couponCodeApi: CouponCodeApi = retrofit.create(CouponCodeApi::class.java)
    val settingsApi: SettingsApi = retrofit.create(SettingsApi::class.java)
    val factorsApi: FactorsApi = retrofit.create(FactorsApi::class.java)
    val customFactorsApi: CustomFactorsApi = retrofit.create(CustomFactorsApi::class.java)
    val modulesApi: ModulesApi = retrofit.create(ModulesApi::class.java)
    internal val questionnaireApi: QuestionnaireApi = retrofit.create(QuestionnaireApi::class.java)
    val snapshotApi: SnapshotApi = retrofit.create(SnapshotApi::class.java)
    internal val midasReportApi: MidasReportApi = retrofit.create(MidasReportApi::class.java)
    val suspectedTriggersApi: SuspectedTriggersApi = retrofit.create(SuspectedTriggersApi::class.java)
    val weatherApi: WeatherApi = retrofit.create(WeatherApi::class.java)
    val treatmentApi: TreatmentApi = retrofit.create(TreatmentApi::class.java)
    val drugsApi: DrugsApi = retrofit.create(DrugsApi::class.java)
    val purchaseApi: PurchaseApi = retrofit.create(PurchaseApi::class.java)
    val requestPersonalAnalyticalReportApi: RequestPersonalAnalyticalReportApi =
        retrofit.create(RequestPersonalAnalyticalReportApi::class.java)
    val resendActivationApi: ResendActivationApi = retrofit.create(ResendActivationApi::class.java)

    fun getAnswersApi(): AnswersApi = answersApi

    /**
     * A path the backend hands out (with or without a leading "/") made absolute against baseUrl.
     */
    fun urlFromPath(path: String): String = baseUrl + path.removePrefix("/")

    /**
     * The error body of a failed response read as the given type; null when there is none or it
     * doesn't parse (for example the empty body safeExecute gives a network failure).
     */
    fun <T : Any> toErrorBody(response: Response<*>, type: KClass<T>): T? {
        // Retrofit gives a successful response no error body, so this also returns null for
        // successful responses.
        val errorBody = response.errorBody() ?: return null
        return try {
            // Decodes the body with the converter used for successful responses; the empty
            // annotation array leaves converter selection to the type alone. For example, a 400
            // response whose JSON matches T yields a T.
            retrofit.responseBodyConverter<T>(type.java, emptyArray()).convert(errorBody)
        } catch (exception: IOException) {
            // A failed read of the body stream means there is no usable body, and it is not
            // reported.
            null
        } catch (exception: JsonParseException) {
            // Malformed or mismatched JSON is reported to the tracker before returning null, so
            // callers handle both failures the same way.
            errorReportingTracker.log(exception)
            null
        }
    }
}
